/*
 * Adds callbacks to select or set test titles, a fetching flag, a max-attempt dialog, and quiz
 * titles.
 */
package app.mvp.view;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;

public interface TestTitleView extends BaseView{
    /**
     * The same TestTitleModel comes with a boolean that marks a mock test here and a public series
     * in setTestTitleModel.
     */
    void selectTestTitle(TestTitleModel model,boolean isMockTest);
    void fetchingData(boolean fetching);
    void showMaxTestAttemptDialog(TestTitleModel model,boolean isMock);
    void setTestTitleModel(TestTitleModel model,boolean isPublicSeries);
    void setQuizTitleModel(QuizTitleModel model);

}
