/*
 * Opens SavedTestActivity on the questions in the saved-test fixture, plus any extra questions
 * given as JSON. The tests check stepping between questions, how text, math and HTML questions are
 * rendered, the marking of option rows, the display of solutions, the handoff of video links to a
 * player and a solution image loaded over HTTP. open() rebuilds the activity and stores it in the
 * field that every view helper reads, so helpers refer to the most recently opened screen. Some
 * tests also read the activity's public fields currentIndex and hasUserSelectedOption directly.
 */
package com.tornevo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.SavedTestActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.TestQuestionSolutionModel;

import io.github.kexanie.library.MathView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SavedTestActivityTest {
    private SavedTestActivity activity;

    /** Opens the screen on the example's two questions and any further ones given as JSON. */
    private void open(String quesId, String... more) throws Exception {
        // The TypeToken keeps the element type, so Gson builds TestQuestionSolutionModel objects
        // rather than maps.
        ArrayList<TestQuestionSolutionModel> questions = new Gson().fromJson(JsonParser.parseString(
                Files.readString(Path.of("src/test/resources/extras/saved-test.json"))).getAsJsonObject().get("questions"),
                new TypeToken<ArrayList<TestQuestionSolutionModel>>() { }.getType());
        for (String json : more) {
            questions.add(new Gson().fromJson(json, TestQuestionSolutionModel.class));
        }
        // quesId may be null, as in the rendering test, where the screen is expected to start at
        // the first question.
        Intent intent = new Intent().putExtra("questions", questions).putExtra("quesId", quesId);
        activity = Robolectric.buildActivity(SavedTestActivity.class, intent).setup().get();
    }

    /**
     * The generic return type lets callers assign to the view type they expect; a wrong type fails
     * with ClassCastException at the assignment.
     */
    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private View option(int row) {
        // Only rows the recycler has laid out exist as children, so row indexes refer to visible
        // options.
        return ((ViewGroup) view(R.id.optionsRecycler)).getChildAt(row);
    }

    private int color(int row) {
        // Throws ClassCastException unless the row's background is a ColorDrawable.
        return ((ColorDrawable) option(row).getBackground()).getColor();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Starts the player that the screen asked for, and gives the view it shows. */
    private View player(Class<? extends android.app.Activity> type) {
        // getNextStartedActivity consumes the recorded intent and gives null if nothing was
        // started, which would fail at getComponent. The player is then built from that same
        // intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return ((ViewGroup) Robolectric.buildActivity(type, intent).setup().get().findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void opensAtQuesIdAndStepsToBothEnds() throws Exception {
        open("q2");
        assertEquals("2 of 2 - ", text(R.id.questionCounter));
        assertEquals("Maths Series > Algebra Test 1", text(R.id.subjectText));
        assertEquals("", activity.getActionBar().getTitle());
        assertTrue((activity.getActionBar().getDisplayOptions() & android.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // performClick calls the listener even on a disabled view, which is how the
        // end-of-questions toast is reached.
        assertFalse(view(R.id.nextButton).isEnabled());
        view(R.id.nextButton).performClick();
        assertEquals("End of questions", ShadowToast.getTextOfLatestToast());

        view(R.id.previousButton).performClick();
        // currentIndex is zero-based, while the counter text is one-based.
        assertEquals(0, activity.currentIndex);
        assertEquals("1 of 2 - ", text(R.id.questionCounter));
        assertFalse(view(R.id.previousButton).isEnabled());
        // Option rows show the one-based option number, a period and then the option text.
        assertEquals("4. 4", ((TextView) option(2)).getText().toString());
        view(R.id.previousButton).performClick();
        assertEquals("This is the first question", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rendersMarkedHtmlMathAndWebPageQuestions() throws Exception {
        // The fixture's two questions plus a third, plain HTML question: the first is expected as
        // text, the second as math and the third in the WebView.
        open(null, "{id: 'q3', question: '<p>Plain question</p>', option1: 'a', answer: '1'}");
        assertEquals("Solve for x: 2x2 = 8", text(R.id.questionText).trim());
        view(R.id.nextButton).performClick();
        MathView math = view(R.id.questionMath);
        assertTrue(math.getText().contains("<math>"));
        assertEquals(View.GONE, view(R.id.questionText).getVisibility());
        view(R.id.nextButton).performClick();
        assertEquals(View.GONE, math.getVisibility());
        // The WebView content is expected to wrap the question's HTML in a body element.
        assertTrue(shadowOf((android.webkit.WebView) view(R.id.questionWebView)).getLastLoadDataWithBaseURL().data
                .contains("<body><p>Plain question</p></body>"));
    }

    @Test
    public void rightAndWrongPicksMarkRowsAndShowTheSolution() throws Exception {
        open("q1");
        // A wrong pick on row 2 followed by a click on row 0. Only the first pick is expected to
        // mark rows: the correct row 1 and the wrong row 2 get different colors, and row 0 stays
        // transparent.
        option(2).performClick();
        option(0).performClick();
        assertTrue(activity.hasUserSelectedOption);
        int right = color(1);
        assertNotEquals(right, color(2));
        assertEquals(0, ((ColorDrawable) option(0).getBackground()).getAlpha());
        assertEquals("Solution", text(R.id.solutionHeading));
        assertEquals(View.VISIBLE, view(R.id.solutionWebView).getVisibility());

        // Moving to the next question clears the selection flag. There, picking the correct row 1
        // gives the same color as before, and the math solution shows without a heading.
        view(R.id.nextButton).performClick();
        assertFalse(activity.hasUserSelectedOption);
        assertEquals(View.GONE, view(R.id.solutionVideoView).getVisibility());
        option(1).performClick();
        assertEquals(right, color(1));
        assertTrue(((MathView) view(R.id.solutionMath)).getText().startsWith("The area is \\(\\pi r^2\\)"));
        assertEquals(View.GONE, view(R.id.solutionHeading).getVisibility());
    }

    @Test
    public void aQuestionWithoutSolutionToastsSo() throws Exception {
        // Replaces the fixture's target with a q3 that has no solution fields, so a pick gives a
        // toast instead of the solution block.
        open("q3", "{id: 'q3', question: 'Q', option1: 'a', answer: '1'}");
        option(0).performClick();
        assertEquals("No solution available", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, view(R.id.solutionHeading).getVisibility());
    }

    @Test
    public void theVideoLinkOpensTheYoutubeOrTheVideoPlayer() throws Exception {
        open("q1");
        // Picking the correct option on each question shows its video link. The first question's
        // link is expected to load in YoutubePlayer2Activity's WebView, and the second's in
        // CustomExoPlayerActivity's VideoView.
        option(1).performClick();
        view(R.id.solutionVideoView).performClick();
        assertEquals("https://www.youtube.com/embed/abc123XYZ",
                shadowOf((android.webkit.WebView) player(YoutubePlayer2Activity.class)).getLastLoadedUrl());

        open("q2");
        option(0).performClick();
        view(R.id.solutionVideoView).performClick();
        assertEquals("https://videos.example.com/area.mp4",
                shadowOf((android.widget.VideoView) player(CustomExoPlayerActivity.class)).getVideoURIString());
    }

    @Test
    public void aSolutionImageLoadsFromALocalHttpServer() throws Exception {
        // Serves the app's own drawable bytes, so the decoded image can be checked against a known
        // width of 24.
        byte[] png = Files.readAllBytes(Path.of("src/main/res/drawable/ic_back_arrow.png"));
        HttpServer server = NetworkScreensTest.serveBytes(png);
        try {
            open("q3", "{id: 'q3', question: 'Q', option1: 'a', answer: '1', solutionText: 'S', solution_image_1: 'http://127.0.0.1:"
                    + server.getAddress().getPort() + "/s.png'}");
            option(0).performClick();
            ImageView image = view(R.id.solutionImage1);
            // The image loads in the background, so the test waits until the view has a drawable.
            NetworkScreensTest.waitFor(() -> image.getDrawable() != null);
            assertEquals(24, image.getDrawable().getIntrinsicWidth());
            assertEquals(View.GONE, view(R.id.solutionImage2).getVisibility());
        } finally {
            server.stop(0);
        }
    }
}
