/*
 * Adds one callback that sets the browser-live UI from a boolean status.
 */
package app.mvp.view;

public interface BrowserLiveView extends BaseView{
    void setBrowserLiveUI(boolean status);
}
