/*
 * Adds one callback delivering linked courses as a raw List.
 */
package app.mvp.view;

import java.util.List;

public interface LinkedCourseView extends BaseView{
    void setLinkedCourse(List modelList);
}
