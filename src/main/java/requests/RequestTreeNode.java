/*
 * Collects the request managers of a node as a raw Set.
 */
package requests;

import java.util.Set;

public interface RequestTreeNode {
    Set collectRequestManagers();
}
