/*
 * Marker view type adding nothing beyond what BaseView declares.
 */
package app.mvp.view;

public interface AppView extends BaseView {
}
