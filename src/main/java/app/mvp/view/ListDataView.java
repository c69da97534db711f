/*
 * Adds a callback for a raw item List and a separate no-argument noData signal.
 */
package app.mvp.view;

import java.util.List;

public interface ListDataView extends BaseView{
    void setItems(List list);
    void noData();
}
