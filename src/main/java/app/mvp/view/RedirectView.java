/*
 * Adds one redirect callback whose flag tells whether it came from the user profile.
 */
package app.mvp.view;

public interface RedirectView extends BaseView{
    void redirect(boolean fromUserProfile);
}
