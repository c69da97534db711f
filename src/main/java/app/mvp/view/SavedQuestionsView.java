/*
 * Adds callbacks for saved questions as a raw List, a report-generation error, and close.
 */
package app.mvp.view;

import java.util.List;

public interface SavedQuestionsView extends BaseView{
    void getSavedQuestions(List data);
    void errorGeneratingReport();
    void close();

}
