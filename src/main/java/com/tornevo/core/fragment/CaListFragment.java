/*
 * Inflates the list layout and builds a DailyAdapter over its own caList, labeled "Current
 * Affairs". It then requests current-affairs as a CaResponse and passes the reply to a
 * TaggedHolder holding this fragment and tag 24.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.holder.TaggedHolder;

import com.tornevo.core.R;
import com.tornevo.core.adapter.DailyAdapter;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;

import databinding.FragmentListBinding;

import java.util.ArrayList;
import java.util.List;

import rest.ApiCall;

public class CaListFragment extends BaseTabFragment {
    public FragmentListBinding binding;
    /**
     * Final and shared with the adapter, so its contents change in place rather than being
     * replaced.
     */
    public final List<CaModel> caList = new ArrayList<>();
    public DailyAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new FragmentListBinding(inflater.inflate(R.layout.fragment_list, container, false));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Built before the request, so the adapter already exists whenever the reply arrives.
        adapter = new DailyAdapter(context, caList, "Current Affairs", activity);
        ApiCall.get(context, "current-affairs", CaResponse.class).enqueue(new TaggedHolder(this, 24));
    }
}
