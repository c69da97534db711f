/*
 * Links request fragments into a tree through child sets, with each node holding a RequestManager.
 */
package requests;

import com.bumptech.glide.RequestManager;

import java.util.HashSet;
import java.util.Set;

public class RequestFragment {
    public RequestManager requestManager;
    public final Set<RequestFragment> children = new HashSet<>();

    /** Every fragment below this one, at any depth. */
    public Set<RequestFragment> getDescendantFragments() {
        // Adds each child and then everything under it, recursively. The set keeps a node that is
        // reached by two paths only once.
        Set<RequestFragment> descendants = new HashSet<>();
        for (RequestFragment child : children) {
            descendants.add(child);
            descendants.addAll(child.getDescendantFragments());
        }
        return descendants;
    }
}
