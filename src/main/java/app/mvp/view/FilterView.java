/*
 * Adds callbacks for a raw item List and a separate filtered ArrayList.
 */
package app.mvp.view;

import java.util.ArrayList;
import java.util.List;

public interface FilterView extends BaseView{
    void setItemList(List list);
    void setFilteredItems(ArrayList list);
}
