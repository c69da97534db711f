/*
 * Extends AppView rather than BaseView, adding progress-bar show and dismiss plus a dashboard
 * move.
 */
package app.mvp.view;

public interface DashboardView extends AppView{
    void showProgressBar();
    void dismissProgressBar();
    void moveToDashboard();
}
