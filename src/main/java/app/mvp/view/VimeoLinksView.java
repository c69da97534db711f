/*
 * Adds callbacks that receive video links for a record model and fetch its URLs.
 */
package app.mvp.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Request;

import java.util.List;

public interface VimeoLinksView extends BaseView{
    /**
     * This overload pairs the record model with a Request model, while the next pairs it with a
     * raw options List.
     */
    void setVideoLinks(AllRecordModel allRecordModel, Request request);
    void setVideoLinks(AllRecordModel allRecordModel,List optionsList);
    void fetchVimeoUrls(final AllRecordModel model);
}
