// Stand-in for Glide (RequestBuilder): downloads and decodes the image on a worker thread, shows it on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class RequestBuilder<T> {
    private final Context context;
    private final String url;

    RequestBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public void into(ImageView target) {
        // Each call just starts a new thread. Glide caches results and cancels an earlier load
        // into the same view.
        new Thread(() -> {
            Bitmap bitmap;
            try (InputStream in = url.startsWith("http") ? new URL(url).openStream()
                    : context.getContentResolver().openInputStream(Uri.parse(url))) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                return;
            }
            if (bitmap != null) {
                new Handler(Looper.getMainLooper()).post(() -> target.setImageBitmap(bitmap));
            }
        }).start();
    }
}
