/*
 * Backs a fragment page adapter whose page count is the size of tabTitles and whose page fragments
 * are picked by comparing each title with fixed resource strings.
 */
package app.pager;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.tornevo.core.fragment.BaseTabFragment;
import com.tornevo.core.fragment.CourseFragment;
import com.tornevo.core.fragment.HomeFragment;
import com.tornevo.core.fragment.ListFragment;
import com.tornevo.core.fragment.NotesFragment;
import com.tornevo.core.fragment.SettingsFragment;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import paging.FragmentPageAdapter;

public final class HomePagerAdapter extends FragmentPageAdapter {

    /**
     * Titles in page order; getItemCount reads this list directly, so it must be set before the
     * pager asks for the count.
     */
    public ArrayList tabTitles;

    /**
     * Bundle handed only to the settings page.
     */
    public Bundle arguments;

    @Override
    public final int getItemCount() {
        return tabTitles.size();
    }

    @Override
    public final BaseTabFragment createFragment(int position) {
        // Titles are compared in order and the first equal resource string wins; a title matching
        // none becomes a ListFragment built with that title.
        String title = (String) tabTitles.get(position);
        if (Intrinsics.areEqual(title, AppUtils.getResString(2132017413))) {
            return new HomeFragment();
        }
        if (Intrinsics.areEqual(title, AppUtils.getResString(2132018128))) {
            return new CourseFragment();
        }
        if (Intrinsics.areEqual(title, AppUtils.getResString(2132017512))) {
            return new NotesFragment();
        }
        if (Intrinsics.areEqual(title, AppUtils.getResString(2132018733))) {
            return new ListFragment();
        }
        if (Intrinsics.areEqual(title, AppUtils.getResString(2132017222))) {
            SettingsFragment settingsFragment = new SettingsFragment();
            settingsFragment.setArguments(this.arguments);
            return settingsFragment;
        }
        return new ListFragment(title);
    }

    public HomePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
