package unnamed;

/** Marks a point of a screen's work (e.g. the start of a load) in the debug log. */
public final class Tracer {
    private Tracer() {
    }

    public static void mark(String name) {
        CommonUtils.logDebug("Tracer", name);
    }
}
