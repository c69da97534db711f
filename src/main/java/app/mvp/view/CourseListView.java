/*
 * Adds callbacks for course and subscription lists, a selected course model, a no-connection
 * layout, and hiding a dialog.
 */
package app.mvp.view;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseListView extends BaseView{
    void setCourses(List courses);
    void setCourseSubs(List courseSubs);
    void setLayoutForNoConnection();
    void setSelectedCourse(CourseModel course);
    void hideDialog();
}
