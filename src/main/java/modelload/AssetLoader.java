/*
 * Maps asset-URL strings to fetchers made by the injected factory, using paths relative to the
 * asset root.
 */
package modelload;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

/** Loads file:///android_asset/ models. */
public final class AssetLoader implements DataLoader {
    private static final String PREFIX = "file:///android_asset/";
    private final int kind;
    private final AssetManager assetManager;
    private final AssetFetcherFactory factory;

    public AssetLoader(int kind, AssetManager assetManager, AssetFetcherFactory factory) {
        this.kind = kind;
        this.assetManager = assetManager;
        this.factory = factory;
    }

    @Override
    public DataFetcher buildFetcher(Object model) {
        String path = String.valueOf(model);
        return path.startsWith(PREFIX) ? factory.createAssetFetcher(assetManager, path.substring(PREFIX.length())) : null;
    }
}
