// Stand-in for androidx.fragment (FragmentManagerImpl): built on a framework FragmentManager.
package androidx.fragment.app;

public final class FragmentManagerImpl extends FragmentManager {
    private final android.app.FragmentManager manager;

    public FragmentManagerImpl(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public void add(int containerViewId, Fragment fragment) {
        super.add(containerViewId, fragment);
        // This replaces whatever the container holds and commits at once, rather than queueing.
        manager.beginTransaction().replace(containerViewId, fragment).commitNow();
    }
}
