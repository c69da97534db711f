/*
 * Adds one callback passing a study-pass content data model to the view.
 */
package app.mvp.view;

import com.tornevo.core.model.StudyPassContentData;

public interface ContentCountView extends BaseView{
    void setContentCount(StudyPassContentData studyPassContentData);
}
