/*
 * Adds callbacks taking an upcoming-live model, a recorded-live model and the selected recording
 * model, plus a boolean loading flag for the view.
 */
package app.mvp.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.UpcomingLiveModel;

public interface RecordedVideoView extends BaseView{
    void showUpcomingLive(UpcomingLiveModel model);
    void showRecordedLive(LiveUpcomingRecordedModel model);
    void setSelectedRecordVideo(AllRecordModel model);
    void loadingData(boolean status);
}
