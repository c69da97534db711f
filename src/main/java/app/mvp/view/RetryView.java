/*
 * Adds no-argument refresh and back-press callbacks on top of BaseView.
 */
package app.mvp.view;

public interface RetryView extends BaseView{
    void onRefresh();
    void onBackPressed();
}
