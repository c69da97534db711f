/*
 * Shows a list of saved test questions one at a time, with their options and, on request, their
 * solution. onCreate inflates and binds the layout, reads the question list and a starting
 * question id from the launching intent, creates the option adapter and shows the chosen question.
 * The next and previous buttons move currentIndex and call showQuestion. showQuestion hides the
 * solution views, draws the question through renderQuestion, rebuilds the option list and resets
 * the adapter's highlight state. showFullSolution fills the solution views that showQuestion hid,
 * so each new question starts with its solution hidden.
 */
package com.tornevo.core.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivitySavedTestBinding;

import com.tornevo.core.adapter.OptionAdapter;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.utils.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import bindings.TabBinding;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import views.ViewFinder;

import rendering.MathRenderer;

import tracking.Tracker;

public final class SavedTestActivity extends CustomAppCompatActivity {


    /**
     * Assigned in onCreate only after every required view is found; every other method reads views
     * through it, so none of them may run before that point.
     */
    private ActivitySavedTestBinding binding;
    /**
     * Starts as an empty list and is replaced only when the intent carries an ArrayList under
     * "questions".
     */
    public List<? extends TestQuestionSolutionModel> questions = EmptyList.INSTANCE;
    /**
     * Index into questions of the question on screen; the button handlers keep it between 0 and
     * size - 1.
     */
    public int currentIndex;
    private OptionAdapter savedTestOptionAdapter;
    /**
     * Set to true by the option adapter's click callback and cleared each time showQuestion draws
     * a new question.
     */
    public boolean hasUserSelectedOption;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent; the root is attached later by setContentView once the binding
        // is complete.
        View root = layoutInflater.inflate(2131558577, null, false);
        // Each lookup records its ID so that a missing view can be reported by name
        int missingId = 2131362048;
        // Each lookup breaks out of this labeled block on the first missing view, so control
        // reaches the exception after the block with missingId naming that view; the binding is
        // built only when every lookup succeeds.
        findViews:
        {
            Button nextButton = (Button) ViewFinder.findChildViewById(2131362048, root);
            if (nextButton == null) {
                break findViews;
            }
            missingId = 2131362050;
            Button previousButton = (Button) ViewFinder.findChildViewById(2131362050, root);
            if (previousButton == null) {
                break findViews;
            }
            LinearLayout rootLayout = (LinearLayout) root;
            missingId = 2131363103;
            // This view is only checked for presence and is not kept in the binding.
            if (ViewFinder.findChildViewById(2131363103, root) == null) {
                break findViews;
            }
            missingId = 2131363485;
            TextView questionCounter = (TextView) ViewFinder.findChildViewById(2131363485, root);
            if (questionCounter == null) {
                break findViews;
            }
            missingId = 2131363763;
            AdvancedWebView questionWebView = (AdvancedWebView) ViewFinder.findChildViewById(2131363763, root);
            if (questionWebView == null) {
                break findViews;
            }
            missingId = 2131363764;
            MathView questionMath = (MathView) ViewFinder.findChildViewById(2131363764, root);
            if (questionMath == null) {
                break findViews;
            }
            missingId = 2131364155;
            TextView solutionHeading = (TextView) ViewFinder.findChildViewById(2131364155, root);
            if (solutionHeading == null) {
                break findViews;
            }
            missingId = 2131364156;
            ImageView solutionImage1 = (ImageView) ViewFinder.findChildViewById(2131364156, root);
            if (solutionImage1 == null) {
                break findViews;
            }
            missingId = 2131364157;
            ImageView solutionImage2 = (ImageView) ViewFinder.findChildViewById(2131364157, root);
            if (solutionImage2 == null) {
                break findViews;
            }
            missingId = 2131364158;
            AdvancedWebView solutionWebView = (AdvancedWebView) ViewFinder.findChildViewById(2131364158, root);
            if (solutionWebView == null) {
                break findViews;
            }
            missingId = 2131364159;
            MathView solutionMath = (MathView) ViewFinder.findChildViewById(2131364159, root);
            if (solutionMath == null) {
                break findViews;
            }
            missingId = 2131364406;
            RecyclerView optionsRecycler = (RecyclerView) ViewFinder.findChildViewById(2131364406, root);
            if (optionsRecycler == null) {
                break findViews;
            }
            missingId = 2131364574;
            View toolbarView = ViewFinder.findChildViewById(2131364574, root);
            if (toolbarView == null) {
                break findViews;
            }
            // The toolbar view is wrapped in its own binding, which setToolbar later uses to reach
            // the toolbar.
            TabBinding toolbarLayout = TabBinding.bind(toolbarView);
            missingId = 2131364649;
            TextView questionText = (TextView) ViewFinder.findChildViewById(2131364649, root);
            if (questionText == null) {
                break findViews;
            }
            missingId = 2131364694;
            TextView subjectText = (TextView) ViewFinder.findChildViewById(2131364694, root);
            if (subjectText == null) {
                break findViews;
            }
            missingId = 2131364832;
            TextView solutionVideoView = (TextView) ViewFinder.findChildViewById(2131364832, root);
            if (solutionVideoView == null) {
                break findViews;
            }
            this.binding = new ActivitySavedTestBinding(rootLayout, nextButton, previousButton, questionCounter,
                    questionWebView, questionMath, solutionHeading, solutionImage1, solutionImage2, solutionWebView,
                    solutionMath, optionsRecycler, toolbarLayout, questionText, subjectText, solutionVideoView);

            setContentView(rootLayout);
            Serializable extra = getIntent().getSerializableExtra("questions");
            // Any other payload type, or a missing extra, is treated as absent.
            List<? extends TestQuestionSolutionModel> list = extra instanceof ArrayList ? (ArrayList) extra : null;

            // Without a list the method returns after the layout is already shown, so no adapter
            // is created and no question is drawn.
            if (list == null) {
                return;
            }
            this.questions = list;
            Tracker.track();


            String quesId = getIntent().getStringExtra("quesId");
            // Finds the position of the first question whose id equals the "quesId" extra.
            // Objects.equals also matches when both values are null. For example, ids [a, b, c]
            // and quesId "c" give index 2. A missing or unmatched id leaves -1, which falls back
            // to 0 below.
            Iterator<? extends TestQuestionSolutionModel> it = this.questions.iterator();
            int currentIndex = 0;
            while (true) {
                if (!it.hasNext()) {
                    currentIndex = -1;
                    break;
                }
                if (Objects.equals(it.next().getId(), quesId)) {
                    break;
                }
                currentIndex++;
            }
            this.currentIndex = currentIndex != -1 ? currentIndex : 0;

            setToolbar();
            setupListeners();


            binding.optionsRecycler.setLayoutManager(new LinearLayoutManager(this));
            // The adapter reports option clicks through this callback, which only records that a
            // choice was made; the returned null satisfies the callback's return type.
            OptionAdapter optionAdapter = new OptionAdapter(this, (position) -> {
                hasUserSelectedOption = true;
                return null;
            });
            this.savedTestOptionAdapter = optionAdapter;
            binding.optionsRecycler.setAdapter(optionAdapter);

            // The adapter must be assigned before this call because showQuestion writes the new
            // options into savedTestOptionAdapter.
            showQuestion(this.currentIndex);
            return;
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Hands the toolbar from the bound toolbar layout to the action bar, clears the title and
     * shows the up indicator with a custom icon.
     */
    private void setToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(2131231574);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    private void setupListeners() {
        // Moves forward only while a later question exists. With 5 questions, index 4 is the last,
        // so a click there shows a toast and leaves the index unchanged.
        binding.nextButton.setOnClickListener(view -> {
            if (currentIndex < questions.size() - 1) {
                this.currentIndex = currentIndex + 1;
                showQuestion(currentIndex);
            } else {
                Toast.makeText(this, "End of questions", Toast.LENGTH_SHORT).show();
            }
        });

        // Moves back only above index 0, so the index never becomes negative.
        binding.previousButton.setOnClickListener(view -> {
            if (currentIndex > 0) {
                this.currentIndex = currentIndex - 1;
                showQuestion(currentIndex);
            } else {
                Toast.makeText(this, "This is the first question", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Chooses one of three views for the question text, either the MathView, the plain TextView or
     * the web view, and hides the others. If the question is null or empty, no visibility changes,
     * so the question views keep whatever state the previous call left them in.
     */
    private void renderQuestion(ActivitySavedTestBinding activitySavedTestBinding, TestQuestionSolutionModel testQuestionSolutionModel) {
        String question = testQuestionSolutionModel.getQuestion();
        if (!AppUtils.isNullOrEmpty(question)) {
            // Text carrying MathML or math-tex markup is routed to the MathView after
            // AppUtils.formatMathText rewrites it.
            if (StringsKt.contains(question, "</math>", false) || StringsKt.contains(question, "math-tex", false) || (StringsKt.contains(question, "$", false) && !AppUtils.isNullOrEmpty(""))) {
                activitySavedTestBinding.questionWebView.setVisibility(View.GONE);
                activitySavedTestBinding.questionText.setVisibility(View.GONE);
                MathView questionMath = activitySavedTestBinding.questionMath;
                questionMath.setVisibility(View.VISIBLE);
                questionMath.setText(AppUtils.formatMathText(question));
            } else {
                Context context = activitySavedTestBinding.questionWebView.getContext();
                // Questions containing one of these markers are shown as HTML text instead of in the web view
                boolean hasMarker = false;
                // The marker list comes from a string-array resource; the loop stops at the first
                // marker found in the question.
                String[] markers = context.getResources().getStringArray(2130903082);
                if (question.length() != 0 && markers.length != 0) {
                    int length = markers.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            break;
                        }
                        String marker = markers[i];
                        if (StringsKt.contains(question, marker, false)) {
                            hasMarker = true;
                            break;
                        }
                        i++;
                    }
                }

                AdvancedWebView questionWebView = activitySavedTestBinding.questionWebView;
                TextView questionText = activitySavedTestBinding.questionText;
                if (hasMarker) {
                    Context webViewContext = questionWebView.getContext();
                    // MathRenderer.renderMath gets the raw question and the text view before the
                    // view's text is set below.
                    MathRenderer.renderMath(question, questionText, webViewContext);
                    // (?s) lets the dot cross line breaks and the lazy quantifiers stop at the
                    // first closing tag. For example, "<style>p{}</style><p>A</p>" becomes
                    // "<p>A</p>". Without this step, Html.fromHtml would show the CSS rules as
                    // visible text.
                    String withoutStyles = Pattern.compile("(?s)<style.*?>.*?</style>").matcher(question).replaceAll("");
                    questionText.setText(Html.fromHtml(withoutStyles));
                    questionText.setVisibility(View.VISIBLE);
                    questionWebView.setVisibility(View.GONE);
                } else {
                    questionText.setVisibility(View.GONE);
                    // The question is wrapped in a full page that fixes the viewport, sets the
                    // body style and loads the MathJax script from the app's assets, so any math
                    // markup left in the HTML can still be typeset. showFullSolution builds the
                    // same wrapper for solutions.
                    String html = "<!DOCTYPE html><html lang=\"en\"><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\" /><style>body {   font-size: 20px;   color: #000000;   padding: 8px;   margin: 0;   line-height: 1.6;}</style><script type=\"text/javascript\" src=\"file:///android_asset/mathjaxscript.js\"></script></head><body>" + question + "</body></html>";
                    questionWebView.loadHtml(html);
                    questionWebView.setVisibility(View.VISIBLE);
                }
                activitySavedTestBinding.questionMath.setVisibility(View.GONE);
            }
        }
        // Runs on every call, even when the question is empty. It turns off zoom on both views and
        // consumes long presses by returning true, so a long press does nothing further.
        AdvancedWebView advancedWebView = activitySavedTestBinding.questionWebView;
        advancedWebView.getSettings().setSupportZoom(false);
        advancedWebView.getSettings().setBuiltInZoomControls(false);
        advancedWebView.setOnLongClickListener((v) -> true);
        MathView mathView = activitySavedTestBinding.questionMath;
        mathView.getSettings().setSupportZoom(false);
        mathView.getSettings().setBuiltInZoomControls(false);
        mathView.setOnLongClickListener((v) -> true);
    }

    /**
     * Public entry point that fills the solution area for one question; an empty or null solution
     * text only shows a toast and leaves every solution view hidden.
     */
    public void showFullSolution(TestQuestionSolutionModel testQuestionSolutionModel) {
        String solutionText = testQuestionSolutionModel.getSolutionText();
        Tracker.track();
        if (solutionText == null || solutionText.length() == 0) {
            Toast.makeText(this, "No solution available", Toast.LENGTH_SHORT).show();
        } else {
            // Uses the same routing as renderQuestion: math markup goes to the MathView, and
            // everything else goes into the wrapped HTML page in the web view.
            if (StringsKt.contains(solutionText, "</math>", false) || StringsKt.contains(solutionText, "math-tex", false) || (StringsKt.contains(solutionText, "$", false) && !AppUtils.isNullOrEmpty(""))) {
                binding.solutionWebView.setVisibility(View.GONE);
                binding.solutionMath.setVisibility(View.VISIBLE);
                binding.solutionMath.setText(AppUtils.formatMathText(solutionText));
            } else {
                binding.solutionWebView.setVisibility(View.VISIBLE);
                binding.solutionMath.setVisibility(View.GONE);
                binding.solutionWebView.loadHtml("<!DOCTYPE html><html lang=\"en\"><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\" /><style>body {   font-size: 20px;   color: #000000;   padding: 8px;   margin: 0;   line-height: 1.6;}</style><script type=\"text/javascript\" src=\"file:///android_asset/mathjaxscript.js\"></script></head><body>" + solutionText + "</body></html>");
            }
            String solutionHeading = testQuestionSolutionModel.getSolutionHeading();
            int headingVisibility;
            // The heading is shown only when it is non-empty and is not the literal "0"; in every
            // other case it is hidden.
            if (solutionHeading != null && solutionHeading.length() != 0 && !Objects.equals(testQuestionSolutionModel.getSolutionHeading(), "0")) {
                binding.solutionHeading.setText(testQuestionSolutionModel.getSolutionHeading());
                headingVisibility = View.VISIBLE;
            } else {
                headingVisibility = View.GONE;
            }
            binding.solutionHeading.setVisibility(headingVisibility);

            boolean noImage = true;
            String solution_image_1 = testQuestionSolutionModel.getSolution_image_1();
            if (solution_image_1 != null && solution_image_1.length() != 0) {
                noImage = false;
            }
            // Each image view is made visible and loaded through Glide only when its URL is
            // non-empty. Otherwise it stays hidden, as showQuestion left it.
            if (!noImage) {
                binding.solutionImage1.setVisibility(View.VISIBLE);
                RequestBuilder<Drawable> imageRequest = Glide.with(this).load(testQuestionSolutionModel.getSolution_image_1());
                imageRequest.into(binding.solutionImage1);
            }
            String solution_image_2 = testQuestionSolutionModel.getSolution_image_2();
            if (!(solution_image_2 == null || solution_image_2.length() == 0)) {
                binding.solutionImage2.setVisibility(View.VISIBLE);
                RequestBuilder<Drawable> imageRequest2 = Glide.with(this).load(testQuestionSolutionModel.getSolution_image_2());
                imageRequest2.into(binding.solutionImage2);
            }

            String solutionVideo = testQuestionSolutionModel.getSolutionVideo();
            if (solutionVideo == null || solutionVideo.length() == 0) {
                binding.solutionVideoView.setVisibility(View.GONE);
            } else {
                binding.solutionVideoView.setVisibility(View.VISIBLE);
                // The click handler captures the model, so it opens the video of the question that
                // was shown when the solution was filled. A YouTube URL is reduced to its video id
                // for the YouTube player. Any other URL goes to the ExoPlayer screen inside a
                // CustomExoPlayerBundle.
                binding.solutionVideoView.setOnClickListener(view -> {
                    Intent intent;
                    if (AppUtils.isYoutubeUrl(testQuestionSolutionModel.getSolutionVideo())) {
                        intent = new Intent(this, YoutubePlayer2Activity.class);
                        intent.putExtra("videoId", AppUtils.getYoutubeVideoId(testQuestionSolutionModel.getSolutionVideo()));
                        intent.putExtra("title", "");
                    } else {
                        intent = new Intent(this, CustomExoPlayerActivity.class);
                        String videoUrl = testQuestionSolutionModel.getSolutionVideo();
                        intent.putExtra("model", new CustomExoPlayerBundle(videoUrl, ""));
                    }
                    startActivity(intent);
                });
            }
        }
    }

    /**
     * Hides every solution view first, so a solution shown for the previous question does not
     * carry over. An empty questions list makes questions.get(0) throw an
     * IndexOutOfBoundsException.
     */
    private void showQuestion(int index) {
        binding.solutionHeading.setVisibility(View.GONE);
        binding.solutionWebView.setVisibility(View.GONE);
        binding.solutionMath.setVisibility(View.GONE);
        binding.solutionImage1.setVisibility(View.GONE);
        binding.solutionImage2.setVisibility(View.GONE);
        binding.solutionVideoView.setVisibility(View.GONE);

        TestQuestionSolutionModel testQuestionSolutionModel = questions.get(index);
        // Shows a 1-based counter, so index 0 of 5 questions reads "1 of 5 - ".
        binding.questionCounter.setText((index + 1) + " of " + questions.size() + " - ");
        binding.subjectText.setText(testQuestionSolutionModel.getTestSeriesTitle() + " > " + testQuestionSolutionModel.getTestTitle());
        // Cleared before the options are rebuilt, so a click on the previous question's options
        // does not count for this one.
        this.hasUserSelectedOption = false;
        renderQuestion(binding, testQuestionSolutionModel);
        // Options are numbered from 1; missing and blank ones are skipped
        List<TestOptionModel> options = new ArrayList<>();
        int position = 0;
        // Each option keeps the number of its original slot, so gaps stay in the numbering. If
        // option1 is null and option2 is "x", the list holds a single model numbered 2.
        for (Object item : CollectionsKt.listOf(testQuestionSolutionModel.getOption1(), testQuestionSolutionModel.getOption2(), testQuestionSolutionModel.getOption3(), testQuestionSolutionModel.getOption4(), testQuestionSolutionModel.getOption5(), testQuestionSolutionModel.getOption6(), testQuestionSolutionModel.getOption7(), testQuestionSolutionModel.getOption8(), testQuestionSolutionModel.getOption9(), testQuestionSolutionModel.getOption10())) {
            position++;
            // Overflow guard on the running counter; with ten fixed items it cannot wrap negative.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String option = (String) item;
            if (option == null || StringsKt.isBlank(option)) {
                continue;
            } else {
                options.add(new TestOptionModel(position, option, "", false, "", ""));
            }
        }
        OptionAdapter optionAdapter = this.savedTestOptionAdapter;
        String answer = testQuestionSolutionModel.getAnswer();
        // The answer is trimmed before the adapter compares it with the options; the adapter's
        // handling of a null answer is not shown here.
        String correctAnswer = StringsKt.trim(answer).toString();
        optionAdapter.options = options;
        optionAdapter.correctAnswer = correctAnswer;
        // Resetting the selected, correct and wrong positions to -1 clears the previous question's
        // highlights before notifyDataSetChanged redraws every row.
        optionAdapter.selectedPosition = -1;
        optionAdapter.correctPosition = -1;
        optionAdapter.wrongPosition = -1;
        optionAdapter.notifyDataSetChanged();
        // Both buttons are disabled at their end of the list, and the previous button also stops
        // taking focus there; the click handlers above still check the bounds.
        binding.previousButton.setEnabled(index > 0);
        binding.previousButton.setFocusable(index > 0);
        binding.nextButton.setEnabled(index < this.questions.size() - 1);
    }
}
