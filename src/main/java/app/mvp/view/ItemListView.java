/*
 * Adds one generic callback that hands the view a raw List.
 */
package app.mvp.view;

import java.util.List;

public interface ItemListView extends BaseView{
    void setView(List list);
}
