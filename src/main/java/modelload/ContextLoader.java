/*
 * Wraps an Integer resource id in a fetcher that opens that raw resource from the Context's
 * resources.
 */
package modelload;

import android.content.Context;

import com.bumptech.glide.load.data.DataFetcher;

/** Loads raw resources named by an Integer id. */
public final class ContextLoader implements DataLoader {
    private final Context context;
    private final int kind;

    public ContextLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public DataFetcher buildFetcher(Object model) {
        if (!(model instanceof Integer)) {
            return null;
        }
        int id = (Integer) model;
        // The resource is opened only when the fetcher runs, so a bad id fails at that point, not
        // here.
        return () -> context.getResources().openRawResource(id);
    }
}
