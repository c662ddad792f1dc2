package unnamed;

/** A hook of the HTTP client pipeline on which a plugin (uv0) registers a handler. */
public final class be5 {
    public static final be5 f = new be5();

    private be5() {
    }
}
