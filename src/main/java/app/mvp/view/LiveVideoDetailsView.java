/*
 * Stands alone rather than extending BaseView, receiving live-video details or an Integer error
 * code, which may be null, with a message.
 */
package app.mvp.view;

import com.tornevo.core.model.liveVideoDetailsModel.Data;

public interface LiveVideoDetailsView {

    void setLiveVideoDetails(Data data);
    void handleLiveVideoErrors(Integer errorCode, String errorMessage);
}
