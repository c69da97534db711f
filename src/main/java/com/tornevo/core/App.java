/*
 * Stores the application in AppUtils.appContext at start, which getResString needs.
 */
package com.tornevo.core;

import android.app.Application;

import com.tornevo.core.utils.AppUtils;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.appContext = this;
    }
}
