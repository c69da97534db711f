/*
 * Adds callbacks for a no-data flag, a raw List of previous live sessions, and an upcoming-live
 * model.
 */
package app.mvp.view;

import com.tornevo.core.model.UpcomingLiveModel;

import java.util.List;

public interface LiveStatusView extends BaseView{
    void noData(boolean status);
    void setPreviousLive(List list);
    void setLiveModel(UpcomingLiveModel model);

}
