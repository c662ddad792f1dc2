package unnamed;

import kotlin.text.StringsKt;

/** Searches in character sequences, case-sensitive unless asked otherwise. */
public final class TextExtensions {
    private TextExtensions() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * The last index of other at or before start, or -1. Bit 2 of defaults means start is not
     * given and the search begins at the end; bit 4 means the search is case-sensitive.
     */
    public static int lastIndexOf(CharSequence text, String other, int start, int defaults) {
        int from = (defaults & 2) != 0 ? StringsKt.getLastIndex(text) : start;
        return StringsKt.lastIndexOf(text, other, from, false);
    }
}
