/*
 * Adds one completion callback taking a raw Map, so key and value types go unchecked.
 */
package app.mvp.view;

import java.util.Map;

public interface CompletionView extends BaseView{
    void markedAsCompleted(Map isLive);
}
