package unnamed;

/**
 * String search calls written with a defaults mask: bit 2 set means the start index takes its
 * default (the start for indexOf, the end for lastIndexOf). Case is matched exactly.
 */
public final class StringSearch {
    private StringSearch() {
    }

    public static int lastIndexOf(String text, String part, int startIndex, int mask) {
        return (mask & 2) != 0 ? text.lastIndexOf(part) : text.lastIndexOf(part, startIndex);
    }

    public static int lastIndexOf(String text, char c, int startIndex, int mask) {
        return (mask & 2) != 0 ? text.lastIndexOf(c) : text.lastIndexOf(c, startIndex);
    }

    public static int indexOf(String text, char c, int startIndex, int mask) {
        return (mask & 2) != 0 ? text.indexOf(c) : text.indexOf(c, startIndex);
    }

    public static boolean contains(String text, String part, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, part, ignoreCase);
    }
}
