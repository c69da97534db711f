/*
 * Adds callbacks for a raw List of quality URLs, a Firebase response model, and a live URL string.
 */
package app.mvp.view;

import com.tornevo.core.model.FirebaseModelResponce;

import java.util.List;

public interface FirebaseView extends BaseView{
    void setQuality(List qUrl);
    void setFirebase(FirebaseModelResponce model);
    void isLive(String url);
}
