/*
 * Empty BaseView subtype that adds nothing to the inherited callbacks.
 */
package app.mvp.view;

public interface ProfileBaseView extends BaseView {
}
