// Stand-in for androidx.recyclerview (RecyclerView): a vertical LinearLayout holding one view per row.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // Every change rebuilds all rows with new holders, so nothing is recycled.
        adapter.observer = this::rebuild;
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        // The manager is stored only; rows are always stacked vertically.
        this.layoutManager = layoutManager;
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.attachRow(this, i);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        /**
         * There is only one listener, so only the view that set the adapter last is notified;
         * androidx keeps several observers.
         */
        public Runnable observer;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /** Creates the row's holder, adds its view to the parent, then binds it. */
        public final void attachRow(ViewGroup parent, int position) {
            VH holder = onCreateViewHolder(parent, 0);
            holder.position = position;
            parent.addView(holder.itemView);
            onBindViewHolder(holder, position);
        }

        public void notifyDataSetChanged() {
            if (observer != null) {
                observer.run();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
    }
}
