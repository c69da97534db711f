/*
 * Inflates the home tab, publishes itself in the static holder and sets the welcome text. It then
 * fills its pager with a HomePagerAdapter built on the child fragment manager and this fragment's
 * lifecycle. The adapter gets five tab titles in the order home, courses, notes, list, settings,
 * along with this fragment's arguments.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManagerImpl;

import app.pager.HomePagerAdapter;

import com.tornevo.core.R;
import com.tornevo.core.utils.PrefsManager;

import databinding.HomeTabBinding;

import java.util.ArrayList;
import java.util.Arrays;

public class HomeTabFragment extends BaseTabFragment {
    /** The shown home tab, whose welcome text the profile updates. */
    public static FragmentHolder holder;
    public HomeTabBinding binding;
    public boolean usePrimaryName = true;
    public PrefsManager prefsManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new HomeTabBinding(inflater.inflate(R.layout.home_tab, container, false));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Replaced on every view creation, so it refers to the last home tab whose view was
        // created; nothing here clears it.
        holder = new FragmentHolder(this);
        prefsManager = new PrefsManager(context);
        binding.welcomeText.setText(R.string.welcome);
        HomePagerAdapter adapter = new HomePagerAdapter(new FragmentManagerImpl(getChildFragmentManager()), getLifecycle());
        adapter.tabTitles = new ArrayList<>(Arrays.asList(getString(R.string.home), getString(R.string.courses),
                getString(R.string.notes), getString(R.string.list), getString(R.string.settings)));
        // Passed on as given, which is null when this fragment has no arguments.
        adapter.arguments = getArguments();
        binding.pager.setAdapter(adapter);
    }
}
