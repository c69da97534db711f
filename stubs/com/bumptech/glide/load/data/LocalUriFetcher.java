// Stand-in for Glide (LocalUriFetcher): opens a Uri through the ContentResolver.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class LocalUriFetcher implements DataFetcher {
    private final ContentResolver resolver;
    private final Uri uri;
    public final int kind;

    public LocalUriFetcher(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public InputStream loadData() throws IOException {
        // A null stream is returned as is, whereas Glide throws FileNotFoundException.
        return resolver.openInputStream(uri);
    }
}
