/*
 * Wraps a toolbar view; bind casts the given view, so passing a view that is not a Toolbar throws
 * ClassCastException.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class TabBinding {
    public final Toolbar toolbar;

    private TabBinding(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static TabBinding bind(View toolbar) {
        return new TabBinding((Toolbar) toolbar);
    }
}
