/*
 * Adds one no-argument callback telling the view to refresh its list.
 */
package app.mvp.view;

public interface ReloadView extends BaseView{
    void refreshList();
}
