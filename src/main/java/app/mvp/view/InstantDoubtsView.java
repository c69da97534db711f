/*
 * Adds callbacks delivering an instant-doubts data model and an answer model, plus upload
 * outcomes.
 */
package app.mvp.view;

import com.tornevo.core.model.InstantDoubtsAnswerModel;
import com.tornevo.core.model.InstantDoubtsData;

public interface InstantDoubtsView extends BaseView{
    void setInstantDoubts(InstantDoubtsData data);
    void setAnswer(InstantDoubtsAnswerModel data);
    /**
     * Upload success arrives as a boolean, together with a type string and the raw response
     * string.
     */
    void uploadStatus(boolean status , String type , String response);
}
