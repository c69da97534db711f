/*
 * Finds a view by id within the subtrees of a root's direct children.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

public final class ViewFinder {

    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        // The root's own id is never matched, and the first child whose subtree holds the id wins.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
