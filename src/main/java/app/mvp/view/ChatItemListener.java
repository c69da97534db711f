/*
 * Stands alone as a click callback, receiving the tapped View and its chat model.
 */
package app.mvp.view;

import android.view.View;

import com.tornevo.core.model.AUUIChatModel;

public interface ChatItemListener {
    void onChatItemClick(View v, AUUIChatModel data);
}
