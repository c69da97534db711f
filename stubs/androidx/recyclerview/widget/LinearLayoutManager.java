// Stand-in for androidx.recyclerview (LinearLayoutManager): rows are always laid out vertically.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
}
