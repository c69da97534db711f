/*
 * Base callback set that most view interfaces here extend, covering a no-result layout chosen by
 * an error type string, a please-wait dialog shown and dismissed by paired calls, logout,
 * free-purchase and checkout steps, and a payment result with order id, mode, int status and error
 * text.
 */
package app.mvp.view;

import android.app.Activity;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;

public interface BaseView {
    void setLayoutForNoResult(String errorType);
    void addedFreePurchase();
    void razorPayCheckout(Activity activity, CustomOrderModel model);
    void showPleaseWaitDialog();
    void dismissPleaseWaitDialog();
    void logout();
    void initiateFreePurchase(CourseModel model, String courseType, String selectedValidity);
    void checkResult(String orderId, String paymentMode, int status, String errorMsg);
}
