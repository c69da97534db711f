/*
 * Static helpers for strings, lists, resources and YouTube links, plus the application context
 * that App stores at start, which getResString depends on.
 */
package com.tornevo.core.utils;

import android.content.Context;
import android.net.Uri;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AppUtils {
    /**
     * A lazy match between single dollar signs, so "$a$ and $b$" gives two matches, not one.
     */
    private static final Pattern INLINE_MATH = Pattern.compile("\\$(.+?)\\$");
    /**
     * Captures the id after youtu.be/, /embed/ or /shorts/, stopping at the first character that
     * is not a letter, digit, underscore or hyphen.
     */
    private static final Pattern YOUTUBE_PATH_ID = Pattern.compile("(?:youtu\\.be/|/embed/|/shorts/)([\\w-]+)");

    /** Set by the application class in onCreate. */
    public static Context appContext;

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isEmptyList(List list) {
        return list == null || list.isEmpty();
    }

    public static String getResString(int id) {
        // Throws NullPointerException if called before App.onCreate sets appContext.
        return appContext.getString(id);
    }

    public static String formatName(String name) {
        StringBuilder formatted = new StringBuilder();
        // Splits on runs of whitespace, capitalizes each word and lowers the rest: " hello WORLD "
        // becomes "Hello World"; a null name throws.
        for (String word : name.trim().split("\\s+")) {
            // Blank input splits into one empty string, which is skipped here, so the result is
            // empty.
            if (!word.isEmpty()) {
                formatted.append(formatted.length() == 0 ? "" : " ")
                        .append(Character.toUpperCase(word.charAt(0))).append(word.substring(1).toLowerCase());
            }
        }
        return formatted.toString();
    }

    public static String formatMathText(String text) {
        // Rewrites $x^2$ as \(x^2\); quoteReplacement keeps the backslashes literal.
        return INLINE_MATH.matcher(text).replaceAll(m -> Matcher.quoteReplacement("\\(" + m.group(1) + "\\)"));
    }

    public static boolean isYoutubeUrl(String url) {
        return url != null && (url.contains("youtube.com") || url.contains("youtu.be"));
    }

    public static String getYoutubeVideoId(String url) {
        // Watch links carry the id in v, so watch?v=abc123 gives abc123 before any path pattern is
        // tried.
        String id = Uri.parse(url).getQueryParameter("v");
        if (id != null) {
            return id;
        }
        Matcher matcher = YOUTUBE_PATH_ID.matcher(url);
        // Returns null when there is neither a v parameter nor a known path form.
        return matcher.find() ? matcher.group(1) : null;
    }
}
