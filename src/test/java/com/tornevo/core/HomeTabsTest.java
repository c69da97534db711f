/*
 * Tests the main screen, back handling and result handling under Robolectric. It covers the
 * pager's pages and their arguments, back clicks on the pager and on the drawer through
 * TaggedHolder, and delivery of activity results to a waiting fragment and to the billing proxy.
 * Helper methods locate the pager and the fragment hosted in its page through the home fragment's
 * child manager.
 */
package com.tornevo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerImpl;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.PageAwareAccessibilityProvider;

import app.holder.TaggedHolder;
import app.pager.HomePagerAdapter;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.fragment.CourseFragment;
import com.tornevo.core.fragment.HomeFragment;
import com.tornevo.core.fragment.ListFragment;
import com.tornevo.core.fragment.NotesFragment;
import com.tornevo.core.fragment.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import result.ResultData;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    private static ViewPager2 pager(Activity activity) {
        return activity.findViewById(R.id.pager);
    }

    /**
     * Takes the activity's first fragment as home, then asks its child manager for the fragment
     * whose container id matches the pager's first child view.
     */
    private static android.app.Fragment page(Activity activity) {
        android.app.Fragment home = activity.getFragmentManager().getFragments().get(0);
        return home.getChildFragmentManager().findFragmentById(pager(activity).getChildAt(0).getId());
    }

    @Test
    public void homePagesShowTheFragmentOfEachTitle() {
        // The course extra must reach the page that the loop below shows last.
        Intent intent = new Intent().putExtra("course", "101");
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.welcome), ((TextView) activity.findViewById(R.id.welcomeText)).getText().toString());
        Class<?>[] expected = {HomeFragment.class, CourseFragment.class, NotesFragment.class, ListFragment.class, SettingsFragment.class};
        // Moves through all five positions; each one must show its matching class, from
        // HomeFragment at 0 to SettingsFragment at 4.
        for (int i = 0; i < expected.length; i++) {
            pager(activity).setCurrentItem(i);
            assertEquals(expected[i], page(activity).getClass());
        }
        // The loop ends on position 4, so this checks that SettingsFragment received the course
        // "101" from the intent.
        assertEquals("101", page(activity).getArguments().getString("course"));
        // An adapter built with null arguments is enough here: with one tab title, position 0 must
        // yield a ListFragment titled with that title.
        HomePagerAdapter adapter = new HomePagerAdapter(null, null);
        adapter.tabTitles = new java.util.ArrayList<>(java.util.List.of("Quizzes"));
        assertEquals("Quizzes", ((ListFragment) adapter.createFragment(0)).title);
    }

    @Test
    public void backOnThePagerStepsOnePageWhileInputIsOn() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = pager(activity);
        // Starting from page 2, one back click must move to page 1 and show CourseFragment, and it
        // must return true as handled.
        pager.setCurrentItem(2);
        TaggedHolder back = new TaggedHolder(new PageAwareAccessibilityProvider(pager), 19);
        assertTrue(back.onBackClicked(pager));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(CourseFragment.class, page(activity).getClass());
        // With user input turned off, the back click is still reported as handled, but the page
        // stays at 1.
        pager.setUserInputEnabled(false);
        assertTrue(back.onBackClicked(pager));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void backOnTheDrawerClosesItUnlessLocked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DrawerLayout drawerLayout = new DrawerLayout(activity);
        View drawer = new View(activity);
        drawerLayout.addView(drawer);
        TaggedHolder back = new TaggedHolder(drawerLayout, 20);
        // A closed drawer leaves the back click unhandled. So does a drawer locked open, which
        // must also stay open.
        drawerLayout.closeDrawer(drawer);
        assertFalse(back.onBackClicked(drawer));
        drawerLayout.openDrawer(drawer);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN, drawer);
        assertFalse(back.onBackClicked(drawer));
        assertTrue(drawerLayout.isDrawerOpen(drawer));
        // Lock mode 0 is DrawerLayout's unlocked mode, so the back click must now be handled and
        // must close the drawer.
        drawerLayout.setDrawerLockMode(0, drawer);
        assertTrue(back.onBackClicked(drawer));
        assertFalse(drawerLayout.isDrawerOpen(drawer));
    }

    /**
     * Records the arguments of the last onActivityResult call so the test can check what arrived.
     */
    public static class WaitingFragment extends Fragment {
        int requestCode;
        int resultCode;
        Intent data;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    @Test
    public void aResultReachesTheFragmentThatWaitsForIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentManagerImpl manager = new FragmentManagerImpl(activity.getFragmentManager());
        WaitingFragment fragment = new WaitingFragment();
        manager.add(android.R.id.content, fragment);
        // Registers the fragment as having launched request code 7. The result below must then be
        // routed to it with that code, and the entry must be removed.
        manager.mLaunchedFragments.add(new FragmentManager.LaunchedFragmentInfo(fragment.who, 7));
        Intent data = new Intent("picked");
        new TaggedHolder(manager, 21).onResult(new ResultData(Activity.RESULT_OK, data));
        assertEquals(7, fragment.requestCode);
        assertEquals(Activity.RESULT_OK, fragment.resultCode);
        assertSame(data, fragment.data);
        assertTrue(manager.mLaunchedFragments.isEmpty());
    }

    @Test
    public void theBillingProxyFinishesWithItsResult() {
        // The proxy must finish itself and pass on the same result code and the same Intent object
        // it was given.
        ProxyBillingActivityV2 proxy = Robolectric.buildActivity(ProxyBillingActivityV2.class).setup().get();
        Intent data = new Intent("billing");
        new TaggedHolder(proxy, 22).onResult(new ResultData(Activity.RESULT_CANCELED, data));
        assertTrue(proxy.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(proxy).getResultCode());
        assertSame(data, shadowOf(proxy).getResultIntent());
    }
}
