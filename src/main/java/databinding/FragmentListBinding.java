package databinding;

import android.view.View;

import com.tornevo.core.R;

public final class FragmentListBinding {
    public final View root;
    public final View refreshLayout;
    public final View messageText;
    public final View loadingText;
    public final View listView;

    public FragmentListBinding(View root) {
        this.root = root;
        this.refreshLayout = root.findViewById(R.id.refreshLayout);
        this.messageText = root.findViewById(R.id.messageText);
        this.loadingText = root.findViewById(R.id.loadingText);
        this.listView = root.findViewById(R.id.listView);
    }
}
