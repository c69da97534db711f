/*
 * Adds callbacks showing a quiz layout from a response model and hiding it again.
 */
package app.mvp.view;

import com.tornevo.core.model.LiveQuizResponseModel;

public interface LiveQuizView extends BaseView{
    void setQuizLayout(LiveQuizResponseModel model);
    void hideQuizLayout();
}
