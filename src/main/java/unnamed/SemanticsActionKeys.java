package unnamed;

/** The keys of the semantics actions that accessibility compares between two passes. */
public final class SemanticsActionKeys {
    public static final tz5 customActions = new tz5("CustomActions");
    public static final tz5 setText = new tz5("SetText");

    private SemanticsActionKeys() {
    }
}
