package unnamed;

import java.util.HashMap;

/** Emoji resources of the catalogue themes: the key of the entry to {normal, selected} ids. */
public final class ThemeCache {
    public static final HashMap<String, int[]> entries = new HashMap<>();

    private ThemeCache() {
    }
}
