package unnamed;

/** A per-thread char buffer the escapers write into, so escaping allocates only when it grows. */
public final class EscapeBuffers {
    public static final ThreadLocal<char[]> BUFFER = ThreadLocal.withInitial(() -> new char[1024]);

    private EscapeBuffers() {
    }
}
