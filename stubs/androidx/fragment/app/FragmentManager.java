// Stand-in for androidx.fragment (FragmentManager): keeps the fragments it adds and those awaiting a result.
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public abstract class FragmentManager {
    public final ArrayDeque<LaunchedFragmentInfo> mLaunchedFragments = new ArrayDeque<>();
    public final FragmentStore mFragmentStore = new FragmentStore();

    public void add(int containerViewId, Fragment fragment) {
        mFragmentStore.fragments.put(fragment.who, fragment);
    }

    public static final class FragmentStore {
        final Map<String, Fragment> fragments = new HashMap<>();

        public Fragment findFragmentByWho(String who) {
            return fragments.get(who);
        }
    }

    /** The fragment that waits for a result, and its request code. */
    public static final class LaunchedFragmentInfo {
        public final String mWho;
        public final int mRequestCode;

        public LaunchedFragmentInfo(String who, int requestCode) {
            this.mWho = who;
            this.mRequestCode = requestCode;
        }
    }
}
