/*
 * Adds a view-count update by id and a details fetch that reports through a VideoDetailsCallback.
 */
package app.mvp.view;

public interface VideoDetailsView extends BaseView{
    void updateVideoView(String id,int views);
    void getVideoDetailsById(VideoDetailsCallback callback ,String type, String id, String _dT,String _tU);
}
