/*
 * Runs one screen of the app against a local API server started from the stub data file, then
 * reports what it shows. The server is started first and its port and the first user's token are
 * committed to the default shared preferences before the activity is built, so the screen starts
 * with them already stored. After setup, the main looper is idled for a fixed time so background
 * results can land. Only then are the visible texts and the latest toast printed and the window
 * drawn to a bitmap. The server is stopped in a finally block, so the port is released even when a
 * step throws.
 */
package com.tornevo.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.ApiServer;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.TestQuestionSolutionModel;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part: starts the API server stand-in, points the app at it, launches -Dscreen (an activity's or a
 * fragment's simple name) with the extras of the JSON file -Dextras, prints what the screen shows and writes
 * target/screen.png. Run by name: mvn -q test -Dtest=Launch -Dscreen=... -Dextras=...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        Path data = Path.of("stubs/backend/data.json");
        // Port 0 lets the system choose a free port; the real port is read back from the server's
        // address when building base_url.
        HttpServer server = ApiServer.start(0, data);
        try {
            // Takes the token of the first entry in the data file's users array; an empty array
            // makes get(0) throw before anything is launched.
            String token = JsonParser.parseString(Files.readString(data)).getAsJsonObject()
                    .getAsJsonArray("users").get(0).getAsJsonObject().get("token").getAsString();
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("base_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/")
                    .putString("token", token).commit();
            Intent intent = intent();
            // The component's class is loaded by name and must extend Activity, or asSubclass
            // throws ClassCastException; setup() drives the activity through creation to a
            // resumed, visible state.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Forty rounds of a 50 ms sleep plus a looper idle give background work about two
            // seconds to post its results, and idle() runs whatever was posted.
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            // Exact 720 by 1280 specs and a layout to the same bounds make the drawn view fill the
            // bitmap of that size.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The target directory has to exist already, or opening the stream fails; PNG is
            // lossless, so the quality of 100 does not change the output.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            server.stop(0);
        }
    }

    /**
     * Picks the activity from -Dscreen, defaulting to MainActivity. If the name resolves to a
     * class in the activity package, the intent targets that class. Otherwise it stays on
     * MainActivity and carries the name as the "fragment" extra. For example, ProfileFragment has
     * no class there, so the intent is MainActivity with fragment=ProfileFragment.
     */
    private static Intent intent() throws Exception {
        String screen = System.getProperty("screen", "MainActivity");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        try {
            intent.setClass(RuntimeEnvironment.getApplication(), Class.forName("com.tornevo.core.activity." + screen));
        } catch (ClassNotFoundException notAnActivity) {
            intent.putExtra("fragment", screen);
        }
        String extras = System.getProperty("extras");
        if (extras != null && !extras.isEmpty()) {
            // Every key of the extras file becomes a string extra, and a number such as 102 is
            // passed as "102". Values should be JSON primitives, because getAsString throws on an
            // object.
            JsonObject json = JsonParser.parseString(Files.readString(Path.of(extras))).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                if (entry.getKey().equals("questions")) {
                    // The TypeToken keeps the element type, so the list holds
                    // TestQuestionSolutionModel objects rather than maps. The cast gives the
                    // compiler a concrete ArrayList, so the list is put as a Serializable extra.
                    intent.putExtra("questions", (ArrayList<TestQuestionSolutionModel>) new Gson().fromJson(entry.getValue(),
                            new TypeToken<ArrayList<TestQuestionSolutionModel>>() { }.getType()));
                } else {
                    intent.putExtra(entry.getKey(), entry.getValue().getAsString());
                }
            }
        }
        return intent;
    }

    /**
     * Walks the tree depth first and prints one line per TextView, including subclasses such as
     * buttons. isShown also checks ancestors, so texts inside a hidden group are skipped even
     * though the group itself is still walked.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
