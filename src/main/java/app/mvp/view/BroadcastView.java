/*
 * Stands alone, not extending BaseView, and receives broadcast messages as a raw List and their
 * count as a long.
 */
package app.mvp.view;

import java.util.List;

public interface BroadcastView {
    void setBroadcastMessages(List broadcastMessages);
    void setBroadcastCount(long count);
}
