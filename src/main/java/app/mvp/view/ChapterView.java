/*
 * Adds one callback delivering chapter data as a raw, untyped List.
 */
package app.mvp.view;

import java.util.List;

public interface ChapterView extends BaseView{
    void setChapterData(List questionList);
}
