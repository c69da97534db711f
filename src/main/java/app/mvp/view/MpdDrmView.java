/*
 * Adds one callback delivering MPD DRM links as a raw ArrayList.
 */
package app.mvp.view;

import java.util.ArrayList;

public interface MpdDrmView extends BaseView{
    void setMpdDrmLinks(ArrayList urlList);
}
