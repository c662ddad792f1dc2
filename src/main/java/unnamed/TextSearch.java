package unnamed;

import kotlin.text.StringsKt;

/** Searches in character sequences, optionally ignoring case. */
public final class TextSearch {
    private TextSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** The first index at or after start of any of chars, or -1. */
    public static int indexOfAny(CharSequence text, char[] chars, int start, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, start, ignoreCase);
    }

    /** The first index at or after start of other, or -1; bit 4 of defaults means ignoreCase is false. */
    public static int indexOf(CharSequence text, String other, int start, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, start, (defaults & 4) == 0 && ignoreCase);
    }

    public static boolean regionMatches(CharSequence text, int offset, CharSequence other, int otherOffset, int length,
            boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(text, offset, other, otherOffset, length, ignoreCase);
    }
}
