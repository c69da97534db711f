/*
 * Adds callbacks that set a course model on the view and open or hide an OTP dialog.
 */
package app.mvp.view;

import com.tornevo.core.model.CourseModel;

public interface OtpView extends BaseView{
    void setView(CourseModel course);
    void openOTPDialog();
    void hideOTPDialog();
}
