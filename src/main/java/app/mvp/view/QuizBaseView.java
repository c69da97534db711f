/*
 * Empty BaseView subtype, so implementers get only the inherited callbacks.
 */
package app.mvp.view;

public interface QuizBaseView extends BaseView {
}
