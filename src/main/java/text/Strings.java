package text;

public final class Strings {

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        String whole = text.toString();
        String sought = part.toString();
        if (!ignoreCase) {
            return whole.contains(sought);
        }
        for (int i = 0; i + sought.length() <= whole.length(); i++) {
            if (whole.regionMatches(true, i, sought, 0, sought.length())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBlank(CharSequence text) {
        return text.toString().isBlank();
    }

    public static CharSequence trim(CharSequence text) {
        return text.toString().strip();
    }
}
