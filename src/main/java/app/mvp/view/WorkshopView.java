/*
 * Adds callbacks for one workshop's details, plus workshops and sessions as raw Lists.
 */
package app.mvp.view;

import com.tornevo.core.model.WorkShopItems;

import java.util.List;

public interface WorkshopView extends BaseView{
    void setWorkShopDetails(WorkShopItems workShop);
    void setWorkshops(List list);
    void setWorkShopSessions(List sessions);
}
