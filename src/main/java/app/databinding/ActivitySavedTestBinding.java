/*
 * Holds final references to the views of a saved-test screen: the next and previous buttons with a
 * counter, the question as web, math and plain text, the subject text, and the solution's heading,
 * two images, web and math views and video text. It also holds the options list and the toolbar
 * wrapper. The constructor only stores what it is given and looks nothing up, so the caller must
 * pass each view already found.
 */
package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bindings.TabBinding;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

public final class ActivitySavedTestBinding {
    public final LinearLayout rootLayout;
    public final Button nextButton;
    public final Button previousButton;
    public final TextView questionCounter;
    public final AdvancedWebView questionWebView;
    public final MathView questionMath;
    public final TextView solutionHeading;
    public final ImageView solutionImage1;
    public final ImageView solutionImage2;
    public final AdvancedWebView solutionWebView;
    public final MathView solutionMath;
    public final RecyclerView optionsRecycler;
    /**
     * A wrapper, not the toolbar itself; TabBinding.bind casts its view to Toolbar, so that view
     * must really be one.
     */
    public final TabBinding toolbarLayout;
    public final TextView questionText;
    public final TextView subjectText;
    public final TextView solutionVideoView;

    /**
     * Takes all sixteen views in field order and checks none of them, so a null argument stays
     * null in its field.
     */
    public ActivitySavedTestBinding(LinearLayout rootLayout, Button nextButton, Button previousButton,
            TextView questionCounter, AdvancedWebView questionWebView, MathView questionMath, TextView solutionHeading,
            ImageView solutionImage1, ImageView solutionImage2, AdvancedWebView solutionWebView, MathView solutionMath,
            RecyclerView optionsRecycler, TabBinding toolbarLayout, TextView questionText, TextView subjectText,
            TextView solutionVideoView) {
        this.rootLayout = rootLayout;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.questionCounter = questionCounter;
        this.questionWebView = questionWebView;
        this.questionMath = questionMath;
        this.solutionHeading = solutionHeading;
        this.solutionImage1 = solutionImage1;
        this.solutionImage2 = solutionImage2;
        this.solutionWebView = solutionWebView;
        this.solutionMath = solutionMath;
        this.optionsRecycler = optionsRecycler;
        this.toolbarLayout = toolbarLayout;
        this.questionText = questionText;
        this.subjectText = subjectText;
        this.solutionVideoView = solutionVideoView;
    }
}
