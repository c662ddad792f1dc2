package unnamed;

/** A hook of the HTTP client pipeline on which a plugin (uv0) registers a handler. */
public final class rx2 {
    public static final rx2 e = new rx2();

    private rx2() {
    }
}
