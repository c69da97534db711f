/*
 * Resolves a color resource id to a color int through the given Context.
 */
package content;

import android.content.Context;

public final class ContextHelper {

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
