/*
 * Hands Uri models with a local scheme to the injected factory and declines everything else with
 * null.
 */
package modelload;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

import java.util.Arrays;
import java.util.List;

/** Loads content:, file: and android.resource: Uris. */
public final class ChainedLoader implements DataLoader {
    private static final List<String> SCHEMES = Arrays.asList(ContentResolver.SCHEME_CONTENT,
            ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_ANDROID_RESOURCE);
    private final UriFetcherFactory factory;

    public ChainedLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }

    @Override
    public DataFetcher buildFetcher(Object model) {
        // Declines non-Uri models and Uris with other schemes, such as https. A Uri with no scheme
        // also fails the contains check.
        if (!(model instanceof Uri) || !SCHEMES.contains(((Uri) model).getScheme())) {
            return null;
        }
        return factory.createUriFetcher((Uri) model);
    }
}
