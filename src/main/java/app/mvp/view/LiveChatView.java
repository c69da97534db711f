/*
 * Adds callbacks for chat switcher state, user block status, and a switcher check by course id.
 */
package app.mvp.view;

public interface LiveChatView extends BaseView{
    void setChatSwitcher(boolean status);
    void checkUserBlockStatus(boolean status);
    void checkLiveChatSwitcher(long courseId);
}
