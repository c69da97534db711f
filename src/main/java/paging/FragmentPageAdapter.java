/*
 * Supplies RecyclerView pages as empty full-size containers. On each bind, it adds the fragment
 * from createFragment into the bound container, found by its id.
 */
package paging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

/** Each page is a container into which the page's fragment is added through the fragment manager. */
public abstract class FragmentPageAdapter extends RecyclerView.Adapter<FragmentPageAdapter.PageHolder> {
    private final FragmentManager fragmentManager;
    private final Lifecycle lifecycle;

    public FragmentPageAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
    }

    /**
     * Called on every bind of a position, including when a recycled container is bound again.
     */
    public abstract Fragment createFragment(int position);

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        // A generated id gives each container a distinct id, which the fragment manager needs in
        // order to locate where to add the fragment.
        page.setId(View.generateViewId());
        // Fills the parent in both directions so each page spans the whole pager.
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(page);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        fragmentManager.add(holder.itemView.getId(), createFragment(position));
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(View page) {
            super(page);
        }
    }
}
