/*
 * Adds callbacks for a raw List of results and a separate no-result case.
 */
package app.mvp.view;

import java.util.List;

public interface SearchResultsView extends BaseView{
    void setResults(List model);
    void noResult();
}
