/*
 * Inflates the shared list layout, whose root is a SwipeRefreshLayout, and keeps its message,
 * loading and list views. Once the view exists it requests current-affairs as a CaResponse and
 * passes the reply to a TaggedHolder holding this fragment and tag 25. itemListener opens an alert
 * dialog with an item's title and description. showEmptyState hides the loading and list views and
 * shows the no-current-affairs message instead.
 */
package com.tornevo.core.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.holder.TaggedHolder;

import com.tornevo.core.R;
import com.tornevo.core.adapter.DailyAdapter;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import rest.ApiCall;

/** The current affairs of type 1; a tap shows the item in a dialog. */
public class DailyFragment extends BaseTabFragment {
    public SwipeRefreshLayout refreshLayout;
    public TextView messageText;
    public View loadingView;
    public RecyclerView recyclerView;
    public final List<CaModel> dailyList = new ArrayList<>();
    public DailyAdapter adapter;
    /**
     * Uses the context set in onAttach, so it works only while the fragment is attached.
     */
    public final Consumer<CaModel> itemListener = item -> new AlertDialog.Builder(context)
            .setTitle(item.getTitle()).setMessage(item.getDescription()).show();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_list, container, false);
        // The cast fails unless fragment_list's root is a SwipeRefreshLayout.
        refreshLayout = (SwipeRefreshLayout) root;
        messageText = root.findViewById(R.id.messageText);
        loadingView = root.findViewById(R.id.loadingText);
        recyclerView = root.findViewById(R.id.listView);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ApiCall.get(context, "current-affairs", CaResponse.class).enqueue(new TaggedHolder(this, 25));
    }

    /**
     * Static and given the fragment, so code holding only the instance can call it; the fragment's
     * views and activity must already be set.
     */
    public static void showEmptyState(DailyFragment fragment) {
        fragment.messageText.setText(fragment.activity.getString(R.string.no_current_affairs));
        fragment.messageText.setVisibility(View.VISIBLE);
        fragment.loadingView.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.GONE);
    }
}
