// Stand-in for androidx.appcompat (ActionBar): wraps the framework action bar.
package androidx.appcompat.app;

public final class ActionBar {
    public final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void w(CharSequence title) {
        bar.setTitle(title);
    }

    public void o(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }

    public void s(int indicatorId) {
        bar.setHomeAsUpIndicator(indicatorId);
    }

    public void p() {
        bar.setHomeButtonEnabled(true);
    }
}
