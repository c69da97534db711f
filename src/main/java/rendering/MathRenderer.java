package rendering;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public final class MathRenderer {

    /** The caller sets the text itself; this makes the links of that text clickable. */
    public static void renderMath(String html, TextView target, Context context) {
        target.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
