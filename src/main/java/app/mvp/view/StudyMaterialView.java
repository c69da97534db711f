/*
 * Adds the widest callback set in this package, covering study materials, test passes, test and
 * quiz series, folders, products, courses, free and paid notes and recordings, a no-result layout,
 * and navigation to test titles.
 */
package app.mvp.view;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

public interface StudyMaterialView extends BaseView{
    void setStudyMaterialList(List materialList);
    void setMyTest(boolean isMyTestFound);
    void setTestPassList(List listModels);
    void setTestSeriesList(List testSeriesList);
    /**
     * Selected series arrive one model at a time, with separate setters for a test series model
     * and a quiz series model.
     */
    void setSelectedTestSeries(TestSeriesModel model);
    void setSelectedQuizSeries(QuizTestSeriesDataModel model);
    void setCoursesWithFolder(List folderModels);
    void setProducts(List productsModels);
    void setCourseList(List courseModels);
    void setFreeNotes(List notes);
    void setFreeRecords(List records);
    void setPaidNotes(List notes);
    void setPaidRecords(List records);
    void moveToTestTitleFragment();
    void setQuizSeries(List series);
    void setNoResultLayout(String from);
    /**
     * These no-argument show and dismiss calls are separate from BaseView's please-wait dialog
     * pair.
     */
    void showDialog();
    void dismissDialog();
}
