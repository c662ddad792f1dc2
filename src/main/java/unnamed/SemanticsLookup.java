package unnamed;

/** Reads semantics properties. */
public final class SemanticsLookup {
    private SemanticsLookup() {
    }

    /** The value of key in config, or null when config has none. */
    public static Object getOrNull(jz5 config, tz5 key) {
        return config.a.get(key);
    }
}
