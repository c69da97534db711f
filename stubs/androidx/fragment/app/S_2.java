// Stand-in for androidx.fragment (FragmentManagerImpl): built on a framework FragmentManager.
package androidx.fragment.app;

import android.app.FragmentManager;

public final class S_2 extends Q_2 {
    private final FragmentManager manager;

    public S_2(FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public void add(int containerViewId, y_2 fragment) {
        super.add(containerViewId, fragment);
        manager.beginTransaction().replace(containerViewId, fragment).commitNow();
    }
}
