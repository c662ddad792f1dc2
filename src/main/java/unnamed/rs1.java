package unnamed;

/** A hook of the HTTP client pipeline on which a plugin (uv0) registers a handler. */
public final class rs1 {
    public static final rs1 f = new rs1();

    private rs1() {
    }
}
