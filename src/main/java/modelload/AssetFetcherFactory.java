/*
 * Creates a fetcher for one asset path, read through the given AssetManager.
 */
package modelload;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

public interface AssetFetcherFactory {
    DataFetcher createAssetFetcher(AssetManager assetManager, String assetPath);
}
