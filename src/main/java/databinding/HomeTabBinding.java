/*
 * Finds the home tab's welcome text and pager under the given root by id, once, and keeps the root
 * alongside them.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.tornevo.core.R;

public final class HomeTabBinding {
    public final View root;
    public final TextView welcomeText;
    public final ViewPager2 pager;

    public HomeTabBinding(View root) {
        this.root = root;
        this.welcomeText = root.findViewById(R.id.welcomeText);
        this.pager = root.findViewById(R.id.pager);
    }
}
