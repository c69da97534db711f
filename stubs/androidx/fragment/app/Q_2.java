// Stand-in for androidx.fragment (FragmentManager): keeps the fragments it adds and those awaiting a result.
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public abstract class Q_2 {
    public final ArrayDeque<M_2> E = new ArrayDeque<>();
    public final Store c = new Store();

    public void add(int containerViewId, y_2 fragment) {
        c.fragments.put(fragment.who, fragment);
    }

    public static final class Store {
        final Map<String, y_2> fragments = new HashMap<>();

        public y_2 g(String who) {
            return fragments.get(who);
        }
    }
}
