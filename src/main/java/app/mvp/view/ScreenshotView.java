/*
 * Adds a boolean screenshot-enabled query and a setter for the selected live-video model.
 */
package app.mvp.view;

import com.tornevo.core.model.LiveVideoModel;

public interface ScreenshotView extends BaseView{
    boolean isScreenshotEnabled();
    void setSelectedLiveVideoModel(LiveVideoModel model);
}
