// Stand-in for Glide (com.bumptech.glide.Glide): hands out request managers.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public final class b_2 {

    public static b_2 d(Context context) {
        return new b_2();
    }

    public RequestManager h(Activity activity) {
        return new RequestManager(activity);
    }
}
