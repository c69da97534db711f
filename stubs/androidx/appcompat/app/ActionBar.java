// Stand-in for androidx.appcompat (ActionBar): wraps the framework action bar.
package androidx.appcompat.app;

/**
 * A final wrapper around a public framework bar, whereas the androidx ActionBar is abstract.
 */
public final class ActionBar {
    public final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public void setDisplayHomeAsUpEnabled(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }

    public void setHomeAsUpIndicator(int indicatorId) {
        bar.setHomeAsUpIndicator(indicatorId);
    }

    public void setHomeButtonEnabled(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }
}
