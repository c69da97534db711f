/*
 * Keeps the given waiting-screen view as it is, without looking up any child views.
 */
package databinding;

import android.view.View;

public final class FragmentPleaseWaitBinding {
    public final View blankLayout;

    public FragmentPleaseWaitBinding(View blankLayout) {
        this.blankLayout = blankLayout;
    }
}
