/*
 * Adds no methods to BaseView, so implementers carry only its inherited callbacks.
 */
package app.mvp.view;

public interface BaseFragmentView extends BaseView {
}
