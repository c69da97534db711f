package bindings;

import android.view.View;

public final class TabBinding {
    public final View toolbar;

    private TabBinding(View toolbar) {
        this.toolbar = toolbar;
    }

    public static TabBinding bind(View toolbar) {
        return new TabBinding(toolbar);
    }
}
