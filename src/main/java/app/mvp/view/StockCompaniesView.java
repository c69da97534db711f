/*
 * Adds one callback delivering stock companies as a raw List.
 */
package app.mvp.view;

import java.util.List;

public interface StockCompaniesView extends BaseView{
    void setStockCompanies(List list);
}
