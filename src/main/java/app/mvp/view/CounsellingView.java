/*
 * Adds one callback delivering counselling entries as a raw List.
 */
package app.mvp.view;

import java.util.List;

public interface CounsellingView extends BaseView{
    void setCounsellingData( List counsellingModelList);
}
