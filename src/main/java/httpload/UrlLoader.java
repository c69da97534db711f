/*
 * Turns http and https model strings into fetchers that read the URL's stream. Each distinct
 * string is parsed once, and the URL is reused from a shared bounded cache.
 */
package httpload;

import com.bumptech.glide.load.data.DataFetcher;

import java.net.MalformedURLException;
import java.net.URL;

import memo.BoundedCache;
import modelload.DataLoader;

/** Loads http and https URLs, keeping the parsed URL of each model string. */
public final class UrlLoader implements DataLoader {
    private final BoundedCache urls;

    public UrlLoader(BoundedCache urls) {
        this.urls = urls;
    }

    @Override
    public DataFetcher buildFetcher(Object model) {
        String text = String.valueOf(model);
        // Any other scheme yields null, so another loader can take the model. A null model becomes
        // the text "null" and is declined as well.
        if (!text.startsWith("http://") && !text.startsWith("https://")) {
            return null;
        }
        URL url = (URL) urls.get(text);
        if (url == null) {
            try {
                url = new URL(text);
            } catch (MalformedURLException e) {
                return null;
            }
            urls.put(text, url);
        }
        URL target = url;
        // Each time the fetcher is invoked, it opens a new stream on the URL; nothing is read
        // while the fetcher is being built.
        return target::openStream;
    }
}
