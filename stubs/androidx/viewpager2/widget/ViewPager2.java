// Stand-in for androidx.viewpager2 (ViewPager2): shows one page at a time, created and bound through the adapter.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class ViewPager2 extends FrameLayout {
    private RecyclerView.Adapter adapter;
    private int currentItem;
    private boolean userInputEnabled = true;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        adapter.observer = () -> setCurrentItemInternal(currentItem, false);
        setCurrentItemInternal(currentItem, false);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItemInternal(item, true);
    }

    /**
     * smoothScroll is ignored and the page switches at once.
     */
    public void setCurrentItemInternal(int item, boolean smoothScroll) {
        int count = adapter == null ? 0 : adapter.getItemCount();
        currentItem = Math.max(0, Math.min(item, count - 1));
        removeAllViews();
        if (count > 0) {
            adapter.attachRow(this, currentItem);
        }
    }

    public boolean isUserInputEnabled() {
        return userInputEnabled;
    }

    public void setUserInputEnabled(boolean enabled) {
        // The flag is only stored; no swipes are handled here, so it has no effect.
        userInputEnabled = enabled;
    }
}
