/*
 * One callback that receives the clicked view on a back click and returns a boolean.
 */
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean onBackClicked(View view);
}
