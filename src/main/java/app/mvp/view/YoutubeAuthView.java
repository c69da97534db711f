/*
 * Adds YouTube callbacks receiving a one-time token response, subscription data, and a channel
 * data response, plus web-sourced subscription data with a separate disconnect variant.
 */
package app.mvp.view;

import com.tornevo.core.model.ChannelDataResponse;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.YoutubeSubsciptionData;

public interface YoutubeAuthView extends BaseView{
    void getYoutubeOneTimeoken(CustomResponse model);
    void getYoutubeSubscriptionData(YoutubeSubsciptionData model);
    void youtubeApidata(ChannelDataResponse model);
    void youtubeApidataFromWeb(YoutubeSubsciptionData model);
    void youtubeApidataFromWebDisconnect(YoutubeSubsciptionData model);
}
