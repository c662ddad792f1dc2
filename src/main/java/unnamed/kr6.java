package unnamed;

/** A hook of the HTTP client pipeline on which a plugin (uv0) registers a handler. */
public final class kr6 {
    public static final kr6 e = new kr6();

    private kr6() {
    }
}
