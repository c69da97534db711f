/*
 * Builds a GET request from a stored base URL, a path and the saved token, runs it on a new thread
 * and reports back on the main thread. A 2xx body is parsed by Gson into the requested type; any
 * other status comes back with a null body.
 */
package rest;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.tornevo.core.R;

import http.HttpResponse;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A GET request against the base URL of the settings, carrying the saved token. */
public final class ApiCall {
    private final String url;
    private final String token;
    private final Class<?> bodyType;

    private ApiCall(String url, String token, Class<?> bodyType) {
        this.url = url;
        this.token = token;
        this.bodyType = bodyType;
    }

    public static ApiCall get(Context context, String path, Class<?> bodyType) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A saved base_url overrides the string resource. The path is appended as it is, so base
        // "x/api/" and path "users" give "x/api/users".
        String base = prefs.getString("base_url", context.getString(R.string.base_url));
        // If no token is saved, the header is sent as an empty string.
        return new ApiCall(base + path, prefs.getString("token", ""), bodyType);
    }

    public void enqueue(ResponseCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        // Only IOException is routed to onFailure. Both callbacks are posted to the main looper,
        // so they run on the UI thread.
        new Thread(() -> {
            try {
                ApiResponse response = execute();
                main.post(() -> callback.onResponse(this, response));
            } catch (IOException e) {
                main.post(() -> callback.onFailure(this, e));
            }
        }).start();
    }

    private ApiResponse execute() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestProperty("token", token);
            HttpResponse raw = new HttpResponse(connection.getResponseCode());
            if (!raw.isSuccessful()) {
                return new ApiResponse(raw, null);
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return new ApiResponse(raw, new Gson().fromJson(reader, bodyType));
            }
        } finally {
            connection.disconnect();
        }
    }
}
