/*
 * Reads a CustomExoPlayerBundle from the extra "model", titles the screen with it, and plays its
 * URL in a VideoView built in code.
 */
package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.tornevo.core.model.CustomExoPlayerBundle;

/** Plays the video of the extra model in a VideoView. */
public class CustomExoPlayerActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without that extra, model is null and the next line throws.
        CustomExoPlayerBundle model = (CustomExoPlayerBundle) getIntent().getSerializableExtra("model");
        setTitle(model.getTitle());
        VideoView player = new VideoView(this);
        setContentView(player);
        player.setVideoURI(Uri.parse(model.getVideoUrl()));
        player.start();
    }
}
