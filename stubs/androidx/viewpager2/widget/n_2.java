// Stand-in for androidx.viewpager2 (its back-press helper): holds the pager it serves.
package androidx.viewpager2.widget;

public final class n_2 {
    public final ViewPager2 d;

    public n_2(ViewPager2 pager) {
        this.d = pager;
    }
}
