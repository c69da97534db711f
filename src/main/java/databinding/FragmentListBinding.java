/*
 * Finds the list screen's views under an inflated root by id, once at construction, and keeps them
 * in final fields: a pull-to-refresh container, a message text, a loading text and the list. A
 * field is null if the root holds no view with that id.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;

public final class FragmentListBinding {
    public final View root;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView messageText;
    public final TextView loadingText;
    public final RecyclerView listView;

    public FragmentListBinding(View root) {
        this.root = root;
        this.refreshLayout = root.findViewById(R.id.refreshLayout);
        this.messageText = root.findViewById(R.id.messageText);
        this.loadingText = root.findViewById(R.id.loadingText);
        this.listView = root.findViewById(R.id.listView);
    }
}
