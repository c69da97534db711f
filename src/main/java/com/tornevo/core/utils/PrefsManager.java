/*
 * Keeps user fields as strings in the app's default shared preferences and reads names from a JSON
 * user record stored there under USER_DETAILS. Each setter writes one key with apply(), so the
 * in-memory value changes at once and the disk write happens in the background.
 */
package com.tornevo.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.tornevo.core.model.GeneralModel;

public class PrefsManager {
    public final Context context;
    private final SharedPreferences prefs;

    public PrefsManager(Context context) {
        this.context = context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setDistrict(String district) {
        prefs.edit().putString("district", district).apply();
    }

    public void setInfoOne(String infoOne) {
        prefs.edit().putString("info_1", infoOne).apply();
    }

    public void setState(String state) {
        prefs.edit().putString("state", state).apply();
    }

    public String getPrimaryName() {
        GeneralModel user = user();
        return user == null ? null : user.getName();
    }

    public String getSecondaryName() {
        GeneralModel user = user();
        return user == null ? null : user.getUsername();
    }

    /**
     * Parses the record again on every call. With nothing saved, Gson returns null for the null
     * string, so both name getters return null.
     */
    private GeneralModel user() {
        return new Gson().fromJson(prefs.getString("USER_DETAILS", null), GeneralModel.class);
    }
}
