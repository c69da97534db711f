/*
 * Empty interface with no methods, so implementers take on no obligations.
 */
package app.mvp.view;

public interface VideoDetailsCallback {
}
