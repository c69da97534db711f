/*
 * Inflates the profile layout and returns its swipe-refresh view. Once the view exists it sets up
 * the default preferences and a PrefsManager, and reads from a boolean resource whether Aadhaar is
 * enabled. It then requests user as a GeneralResponse and passes the reply to a TaggedHolder
 * holding this fragment and tag 27.
 */
package com.tornevo.core.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.holder.TaggedHolder;

import com.tornevo.core.R;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.utils.PrefsManager;

import databinding.FragmentProfileBinding;

import rest.ApiCall;

/** The signed-in user's profile. */
public class ProfileFragment extends BaseTabFragment {
    public FragmentProfileBinding binding;
    public SharedPreferences prefs;
    public PrefsManager prefsManager;
    public String userId;
    public boolean aadhaarEnabled;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new FragmentProfileBinding(inflater.inflate(R.layout.fragment_profile, container, false));
        return binding.swipeRefresh;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefsManager = new PrefsManager(context);
        // Read from resources, so the value can differ per build or configuration without code
        // changes.
        aadhaarEnabled = getResources().getBoolean(R.bool.aadhaar_enabled);
        ApiCall.get(context, "user", GeneralResponse.class).enqueue(new TaggedHolder(this, 27));
    }
}
