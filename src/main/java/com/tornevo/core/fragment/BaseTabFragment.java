/*
 * Base for the tab fragments. On attach it keeps the context in both context and baseContext, and
 * the hosting activity in activity, for subclasses to use. logout wipes the default preferences
 * and finishes that activity.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;

public class BaseTabFragment extends Fragment {
    public Context context;
    public Context baseContext;
    public Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.baseContext = context;
        this.activity = getActivity();
    }

    /** Clears the saved settings, the session among them, and closes the screen. */
    public void logout() {
        // apply clears memory at once and writes the change to disk in the background.
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply();
        activity.finish();
    }
}
