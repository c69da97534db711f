/*
 * Adds one callback that hands the view a URL string.
 */
package app.mvp.view;

public interface UrlView extends BaseView{
    void setUrl(String url);
}
