/*
 * Turns a list of CaModel into plain text rows, reusing OptionAdapter's Holder. Each row shows the
 * title, the description and the fixed label on separate lines. A tap passes the bound item to
 * itemListener, which may be set after construction or left null.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CaModel;

import java.util.List;
import java.util.function.Consumer;

/** Current-affairs rows: title, description and the list's label; a tap goes to itemListener. */
public class DailyAdapter extends RecyclerView.Adapter<OptionAdapter.Holder> {
    private final Context context;
    private final List<CaModel> items;
    private final String label;
    private final Activity activity;
    /**
     * Read when the tap happens, so setting it after binding still takes effect, and taps are
     * ignored while it is null.
     */
    public Consumer<CaModel> itemListener;

    public DailyAdapter(Context context, List<CaModel> items, String label, Activity activity) {
        this.context = context;
        // The list is kept by reference, so a caller that changes it must notify the adapter for
        // the rows to update.
        this.items = items;
        this.label = label;
        this.activity = activity;
    }

    @Override
    public OptionAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionAdapter.Holder(context);
    }

    @Override
    public void onBindViewHolder(OptionAdapter.Holder holder, int position) {
        CaModel item = items.get(position);
        ((TextView) holder.itemView).setText(item.getTitle() + "\n" + item.getDescription() + "\n" + label);
        holder.itemView.setOnClickListener(view -> {
            if (itemListener != null) {
                itemListener.accept(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
