// Stand-in for Glide (com.bumptech.glide.Glide): hands out request managers.
package com.bumptech.glide;

import android.app.Activity;

public final class Glide {

    public static RequestManager with(Activity activity) {
        return new RequestManager(activity);
    }
}
