package unnamed;

/** The options a source handler runs with; DEFAULT is used where a source sets none. */
public final class DefaultOptions {
    public static final DefaultOptions DEFAULT = new DefaultOptions();
}
