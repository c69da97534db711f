/*
 * Same shape as ListDataView, a raw item List plus a noData signal.
 */
package app.mvp.view;

import java.util.List;

public interface NoDataListView extends BaseView{
    void setItems(List list);
    void noData();
}
