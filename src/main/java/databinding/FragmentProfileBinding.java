/*
 * Binds the profile screen once at construction: the root itself is the pull-to-refresh container,
 * and every other view is found under it by id. It holds separate content, error and loading
 * views, the text views and rows for profile details, and the aadhaar layout, upload view and
 * status text. Any id the root lacks leaves its field null.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;

public final class FragmentProfileBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final View contentLayout;
    public final View errorLayout;
    public final View loadingView;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView emailText;
    public final TextView usernameText;
    public final TextView passwordText;
    public final View passwordRow;
    public final TextView districtText;
    public final TextView infoOneText;
    public final TextView infoTwoText;
    public final View aadhaarLayout;
    public final View aadhaarUpload;
    public final TextView aadhaarStatusText;

    public FragmentProfileBinding(View root) {
        // The root is cast rather than searched, so the layout's top-level view must be a
        // SwipeRefreshLayout or construction throws ClassCastException.
        this.swipeRefresh = (SwipeRefreshLayout) root;
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.errorLayout = root.findViewById(R.id.errorLayout);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.nameText = root.findViewById(R.id.nameText);
        this.phoneText = root.findViewById(R.id.phoneText);
        this.emailText = root.findViewById(R.id.emailText);
        this.usernameText = root.findViewById(R.id.usernameText);
        this.passwordText = root.findViewById(R.id.passwordText);
        this.passwordRow = root.findViewById(R.id.passwordRow);
        this.districtText = root.findViewById(R.id.districtText);
        this.infoOneText = root.findViewById(R.id.infoOneText);
        this.infoTwoText = root.findViewById(R.id.infoTwoText);
        this.aadhaarLayout = root.findViewById(R.id.aadhaarLayout);
        this.aadhaarUpload = root.findViewById(R.id.aadhaarUpload);
        this.aadhaarStatusText = root.findViewById(R.id.aadhaarStatusText);
    }
}
