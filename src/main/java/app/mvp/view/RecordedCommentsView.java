/*
 * Adds one callback delivering recorded comments as a raw List.
 */
package app.mvp.view;

import java.util.List;

public interface RecordedCommentsView extends BaseView{
    void setRecordedComments(List recordedComments );
}
