package unnamed;

public final class StringUtils {
    /**
     * Plain concatenation turns null into "null", so ("a", null, "c") gives "anullc".
     */
    public static String concatenate(String first, String second, String third) {
        return first +
            second +
            third;
    }

    // Takes the substring with its end clamped to the string length
    public static void checkSubstring(String string, int endIndex, int startIndex, String expression) {
        // Example: ("hello", 10, 2) takes "llo". Only the end is clamped, so a negative start or a
        // start past the clamped end throws.
        string.substring(startIndex, Math.min(string.length(), endIndex));
    }

    /** Whether the text is neither null nor empty. */
    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }

    /** A builder holding the text followed by the separator. */
    public static StringBuilder appendWith(String text, String separator) {
        return new StringBuilder().append(text).append(separator);
    }
}
