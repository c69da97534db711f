/*
 * Adds callbacks for a share details model and an empty data set with its message.
 */
package app.mvp.view;

import com.tornevo.core.model.ShareDetailsModel;

public interface ShareView extends BaseView{
    void setShareData(ShareDetailsModel data);
    void emptyDataSet(String message);
}
