package unnamed;

/** A hook of the HTTP client engine on which its configuration (e35) registers a handler. */
public final class ov1 {
    public final String name;

    public ov1(String name) {
        this.name = name;
    }
}
