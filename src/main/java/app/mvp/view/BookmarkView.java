/*
 * Adds bookmark toggles, carrying name, id, type and checked state, plus item taps by id.
 */
package app.mvp.view;

public interface BookmarkView extends BaseView{

    void onBookmarkClick(String name,String id,String type,boolean checked);
    void onItemClick(String id);
}
