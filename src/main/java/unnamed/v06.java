package unnamed;

/** A hook of the HTTP client pipeline on which a plugin (uv0) registers a handler. */
public final class v06 {
    public static final v06 f = new v06();

    private v06() {
    }
}
