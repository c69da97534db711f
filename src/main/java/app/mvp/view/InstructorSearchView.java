/*
 * Adds one callback delivering instructor search results as a raw List.
 */
package app.mvp.view;

import java.util.List;

public interface InstructorSearchView extends BaseView{
    void instructorSearchResult(List instructorSearch);
}
