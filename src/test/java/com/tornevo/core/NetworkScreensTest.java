/*
 * Opens MainActivity-hosted screens, selected by the "fragment" extra, against an HTTP server
 * built from the stub data. The tests check lists, course details, the profile, session expiry,
 * server errors, empty data and refused connections. Each test gets a fresh server on a free port,
 * and serve() writes its base URL and a token into the default preferences. Tests change the
 * server or token by calling serve() again before show(). Network results arrive asynchronously,
 * so assertions go through waitFor, which idles the main looper until its condition holds.
 * SavedTestActivityTest reuses waitFor and serveBytes.
 */
package com.tornevo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.ApiServer;

import com.sun.net.httpserver.HttpServer;
import com.tornevo.core.activity.MainActivity;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NetworkScreensTest {
    /**
     * The same default preferences that serve() writes to; tests also read from them the values
     * the screens store, such as district and USER_DETAILS.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0, Path.of("stubs/backend/data.json"));
        // The base path is empty, so the URL ends at the bare "/".
        serve(server.getAddress().getPort(), "", "token-asha");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void serve(int port, String path, String token) {
        prefs.edit().putString("base_url", "http://127.0.0.1:" + port + "/" + path).putString("token", token).commit();
    }

    /**
     * Uses at most one key/value pair from extras, the first two strings. A single extra makes
     * extras[1] throw, and any beyond two are ignored.
     */
    private static Activity show(String fragment, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("fragment", fragment);
        return Robolectric.buildActivity(MainActivity.class, extras.length > 0 ? intent.putExtra(extras[0], extras[1]) : intent)
                .setup().get();
    }

    /**
     * Tests the condition before each sleep, so one that already holds returns without idling.
     * Otherwise it tries up to 200 rounds of 20 ms, about four seconds. The final assert fails the
     * test if the condition never became true.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Answers every path and method with status 200 and the same body, with the length taken from
     * the array. It binds to loopback on a free port, and the caller has to stop it.
     */
    static HttpServer serveBytes(byte[] body) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Returns the first child of the first view placed in the content frame. This expects that
     * first view to be a ViewGroup.
     */
    private static View blankLayout(Activity activity) {
        return ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void currentAffairsAndDailyListTheirItems() throws Exception {
        Activity caList = show("CaListFragment");
        ViewGroup list = caList.findViewById(R.id.listView);
        // The list fills asynchronously, so the test waits for all three rows. Each row is a
        // TextView whose first line is the item title.
        waitFor(() -> list.getChildCount() == 3);
        assertTrue(((TextView) list.getChildAt(0)).getText().toString().startsWith("Budget presented\n"));
        assertFalse(shown(caList, R.id.loadingText));

        ViewGroup daily = show("DailyFragment").findViewById(R.id.listView);
        waitFor(() -> daily.getChildCount() == 2);
        // A daily row ends with its type on the last line, and clicking it opens an alert dialog
        // titled with the item's title.
        assertTrue(((TextView) daily.getChildAt(1)).getText().toString().endsWith("\nDaily"));
        daily.getChildAt(1).performClick();
        assertEquals("Monsoon arrives", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void courseDetailShowsTheCourseOfItsArgument() throws Exception {
        Activity activity = show("CourseDetailFragment", "courseId", "102");
        waitFor(() -> text(activity, R.id.courseName).equals("Modern History"));
        assertEquals("From 1857 to independence.", text(activity, R.id.courseDescription));
    }

    @Test
    public void profileShowsTheUserSavesSettingsAndGreetsOnTheHomeTab() throws Exception {
        // The home tab is opened before the profile, and its welcome text is asserted only after
        // the profile has loaded the user.
        Activity home = show("HomeTabFragment");
        Activity activity = show("ProfileFragment");
        waitFor(() -> shown(activity, R.id.contentLayout));
        assertEquals("asha rao", text(activity, R.id.nameText));
        assertTrue(shown(activity, R.id.passwordRow));
        assertEquals("Aadhaar Approved", text(activity, R.id.aadhaarStatusText));
        assertEquals(activity.getColor(R.color.aadhaar_approved),
                ((TextView) activity.findViewById(R.id.aadhaarStatusText)).getCurrentTextColor());
        assertEquals("Pune", prefs.getString("district", null));
        assertEquals("Second year", prefs.getString("info_2", null));
        assertEquals("Welcome, Asha Rao!", text(home, R.id.welcomeText));
        // The stored user JSON must not contain the text "secret".
        assertFalse(prefs.getString("USER_DETAILS", "").contains("secret"));

        // Switches to another user's token; the test expects that user's profile to hide the
        // password row.
        serve(server.getAddress().getPort(), "", "token-ravi");
        Activity noPassword = show("ProfileFragment");
        waitFor(() -> shown(noPassword, R.id.contentLayout));
        assertFalse(shown(noPassword, R.id.passwordRow));
    }

    @Test
    public void pleaseWaitLoadsTheUserAndShowsTheBlankLayout() throws Exception {
        Activity activity = show("PleaseWaitFragment");
        // Checked straight after setup, before any idling, so the progress dialog has to be shown
        // during creation.
        assertTrue(ShadowAlertDialog.getLatestDialog() instanceof ProgressDialog);
        waitFor(() -> !ShadowAlertDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, blankLayout(activity).getVisibility());
        String user = prefs.getString("USER_DETAILS", "");
        assertTrue(user.contains("asha") && !user.contains("secret"));
    }

    @Test
    public void anUnknownTokenExpiresTheSession() throws Exception {
        // Every screen gets the courseId extra so the course detail screen has an argument.
        // serve() is repeated in each round because expiry is expected to remove base_url from the
        // preferences.
        for (String screen : new String[] {"CaListFragment", "DailyFragment", "CourseDetailFragment", "ProfileFragment"}) {
            serve(server.getAddress().getPort(), "", "stolen");
            Activity activity = show(screen, "courseId", "101");
            waitFor(activity::isFinishing);
            assertEquals(activity.getString(R.string.session_expired), ShadowToast.getTextOfLatestToast());
            assertFalse(prefs.contains("base_url"));
        }
    }

    @Test
    public void serverErrorsAndEmptyDataShowTheirMessages() throws Exception {
        // Requests under the "missing/" prefix are expected to fail with a server error on both
        // screens.
        serve(server.getAddress().getPort(), "missing/", "token-asha");
        Activity caList = show("CaListFragment");
        waitFor(() -> shown(caList, R.id.messageText));
        assertEquals(caList.getString(R.string.server_error), text(caList, R.id.messageText));
        Activity profile = show("ProfileFragment");
        waitFor(() -> shown(profile, R.id.errorLayout));

        Path data = Files.createTempFile("data", ".json");
        // replace() changes every occurrence, so each "type": "1" item becomes type 3 in a temp
        // copy. The daily screen is then expected to report no current affairs and hide its list.
        Files.writeString(data, Files.readString(Path.of("stubs/backend/data.json")).replace("\"type\": \"1\"", "\"type\": \"3\""));
        // The old server is stopped before the field is reassigned, so the @After method stops the
        // new one.
        server.stop(0);
        server = ApiServer.start(0, data);
        serve(server.getAddress().getPort(), "", "token-asha");
        Activity daily = show("DailyFragment");
        waitFor(() -> shown(daily, R.id.messageText));
        assertEquals(daily.getString(R.string.no_current_affairs), text(daily, R.id.messageText));
        assertFalse(shown(daily, R.id.listView));
    }

    @Test
    public void emptyUserAndCourseListsLeaveTheScreensAsTheyAre() throws Exception {
        server.stop(0);
        // Every request now gets {"data": []}, whatever its path.
        server = serveBytes("{\"data\": []}".getBytes());
        serve(server.getAddress().getPort(), "", "token-asha");
        Activity profile = show("ProfileFragment");
        show("CourseDetailFragment", "courseId", "101");
        show("PleaseWaitFragment");
        // Waiting for the progress dialog only covers one screen. The extra 200 ms and idle give
        // the profile and course requests time to finish before checking that nothing was shown or
        // stored.
        waitFor(() -> !ShadowAlertDialog.getLatestDialog().isShowing());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown(profile, R.id.contentLayout));
        assertFalse(prefs.contains("USER_DETAILS"));
    }

    @Test
    public void noConnectionShowsEachScreensFailure() throws Exception {
        // The socket only reserves a free port and is closed at the end of the block, so
        // connections to that port should be refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            serve(closed.getLocalPort(), "", "token-asha");
        }
        Activity caList = show("CaListFragment");
        waitFor(() -> shown(caList, R.id.messageText));
        assertEquals(caList.getString(R.string.no_connection), text(caList, R.id.messageText));
        Activity daily = show("DailyFragment");
        waitFor(() -> shown(daily, R.id.messageText));
        Activity profile = show("ProfileFragment");
        // Both conditions must hold together, so the loading view has to be gone, not just the
        // error layout shown.
        waitFor(() -> shown(profile, R.id.errorLayout) && !shown(profile, R.id.loadingView));
        show("CourseDetailFragment", "courseId", "101");
        // The course detail screen reports failure only through a toast; caList is used here just
        // to look up the string resource.
        waitFor(() -> caList.getString(R.string.course_load_failed).equals(ShadowToast.getTextOfLatestToast()));
        Activity pleaseWait = show("PleaseWaitFragment");
        waitFor(() -> blankLayout(pleaseWait).getVisibility() == View.VISIBLE);
    }
}
