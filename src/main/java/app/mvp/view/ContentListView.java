/*
 * Adds raw-List setters for free content, concepts, topics, recordings and course subjects, plus a
 * boolean loading toggle.
 */
package app.mvp.view;

import java.util.List;

public interface ContentListView extends BaseView{
    void setFreeContent(List freeContents);
    void setAllConcept(List allConcept);
    void setAllTopics(List allTopics);
    void setAllRecorded(List allRecorded);
    void setCourseSubjects(List subjectModelList);
    void loading(boolean show);
}
