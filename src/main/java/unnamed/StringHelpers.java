/*
 * Trims whitespace from both ends of a string by moving two indexes inward until each meets a
 * non-whitespace character.
 */
package unnamed;

/** Text helpers. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trimmed(String text) {
        int start = 0;
        int end = text.length() - 1;
        while (start <= end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end >= start && Character.isWhitespace(text.charAt(end))) {
            end--;
        }
        // An empty or all-whitespace text leaves start past end, so the result is the empty
        // sequence.
        return text.subSequence(start, end + 1);
    }
}
