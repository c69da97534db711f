/*
 * Stands alone, not a BaseView, and receives a single int video position.
 */
package app.mvp.view;

public interface VideoPositionView {
    void setVideoPosition(int videoPosition);
}
