// Stand-in for androidx.viewpager2 (PageAwareAccessibilityProvider): holds the pager it serves.
package androidx.viewpager2.widget;

public final class PageAwareAccessibilityProvider {
    public final ViewPager2 viewPager;

    public PageAwareAccessibilityProvider(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
