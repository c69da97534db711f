/*
 * Inflates its layout and returns the binding's blank layout as the view. Once the view exists it
 * reads the default preferences, opens a progress dialog, and requests user as a GeneralResponse.
 * The reply goes to a TaggedHolder holding this fragment and tag 23. dismissPleaseWaitDialog
 * closes the dialog.
 */
package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.holder.TaggedHolder;

import com.tornevo.core.R;
import com.tornevo.core.model.GeneralResponse;

import databinding.FragmentPleaseWaitBinding;

import rest.ApiCall;

/** Loads the user behind a please-wait dialog; the blank layout shows unless the user is blank. */
public class PleaseWaitFragment extends BaseTabFragment {
    public FragmentPleaseWaitBinding binding;
    public SharedPreferences prefs;
    public boolean blank;
    private ProgressDialog pleaseWaitDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new FragmentPleaseWaitBinding(inflater.inflate(R.layout.fragment_please_wait, container, false));
        return binding.blankLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Kept in a field so it can be dismissed later; the dialog stays up until
        // dismissPleaseWaitDialog runs.
        pleaseWaitDialog = ProgressDialog.show(context, null, getString(R.string.please_wait));
        ApiCall.get(context, "user", GeneralResponse.class).enqueue(new TaggedHolder(this, 23));
    }

    public void dismissPleaseWaitDialog() {
        // Does nothing if called before the dialog was shown.
        if (pleaseWaitDialog != null) {
            pleaseWaitDialog.dismiss();
        }
    }
}
