/*
 * Adds market-data callbacks that take a Sensex and Nifty response model, a featured-stocks model,
 * and raw Lists for top gainers, top losers, trending news, commodities, currencies and search
 * results, each list's element type left unchecked.
 */
package app.mvp.view;

import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.SensexNiftyResponseModel;

import java.util.List;

public interface MarketView extends BaseView{
    void setSensexNiftyData(SensexNiftyResponseModel response);
    void setFeaturedStocksData(FeatureStocksDataModel response);
    void setTopGainersData(List response);
    void setTopLoosersData(List response);
    void setTrendingNewsData(List response);
    void setCommoditiesData(List response);
    void setCurrencies(List response);
    void setSearchData(List response);
}
