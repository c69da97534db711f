/*
 * Adds one callback delivering a YouTube data API model to the view.
 */
package app.mvp.view;

import com.tornevo.core.model.YoutubeDataApiModel;

public interface YoutubeDataView extends BaseView{
    void setData(YoutubeDataApiModel model);
}
