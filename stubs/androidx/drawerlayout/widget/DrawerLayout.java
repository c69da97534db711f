// Stand-in for androidx.drawerlayout (DrawerLayout): a drawer shows only while it is open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_LOCKED_OPEN = 2;
    private final Map<View, Integer> lockModes = new HashMap<>();

    public DrawerLayout(Context context) {
        super(context);
    }

    public void openDrawer(View drawer) {
        drawer.setVisibility(VISIBLE);
    }

    public void closeDrawer(View drawer) {
        drawer.setVisibility(GONE);
    }

    public boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void setDrawerLockMode(int lockMode, View drawer) {
        // This only records the mode. LOCK_MODE_LOCKED_OPEN does not open the drawer here, as
        // DrawerLayout does.
        lockModes.put(drawer, lockMode);
    }

    public int getDrawerLockMode(View drawer) {
        return lockModes.getOrDefault(drawer, 0);
    }
}
