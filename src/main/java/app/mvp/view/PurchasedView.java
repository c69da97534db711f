/*
 * Adds callbacks for purchased courses and purchased teachers, each passed as a raw List.
 */
package app.mvp.view;

import java.util.List;

public interface PurchasedView extends BaseView{
    void setPurchasedCourses(List purchasedCourses);
    void setPurchasedTeachersList(List purchasedTeachersList);
}
