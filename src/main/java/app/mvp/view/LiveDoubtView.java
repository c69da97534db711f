/*
 * Adds callbacks for live-doubt subjects and topics as raw Lists, a single exam data model, a
 * posted flag, and changes carried by a Firebase live-doubt model.
 */
package app.mvp.view;

import com.tornevo.core.model.CourseLiveDoubtDataModel;
import com.tornevo.core.model.FirebaseLiveDoubtModel;

import java.util.List;

public interface LiveDoubtView extends BaseView{
    void setLiveDoubtSubjects(List modelList);
    void setLiveDoubtExams(CourseLiveDoubtDataModel modelList);
    void setLiveDoubtTopics(List modelList);
    void liveDoubtPosted(boolean isPosted);
    void onLiveDoubtChange(FirebaseLiveDoubtModel model);
}
