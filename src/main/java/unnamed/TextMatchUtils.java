/*
 * Tests whether a text begins with a prefix by region match, case optionally ignored.
 */
package unnamed;

/** Matching of texts. */
public final class TextMatchUtils {
    private TextMatchUtils() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
