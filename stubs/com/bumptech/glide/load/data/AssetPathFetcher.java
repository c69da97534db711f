// Stand-in for Glide (AssetPathFetcher): opens an asset.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetPathFetcher implements DataFetcher {
    private final AssetManager assets;
    private final String path;
    public final int kind;

    public AssetPathFetcher(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public InputStream loadData() throws IOException {
        // This returns the stream directly, whereas Glide's fetchers hand data to a callback.
        return assets.open(path);
    }
}
