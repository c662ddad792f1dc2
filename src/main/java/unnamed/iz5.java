package unnamed;

/** The keys of the semantics actions: a performs a node's action, n is its click. */
public final class iz5 {
    public static final tz5 a = new tz5("PerformAction");
    public static final tz5 n = new tz5("OnClick");

    private iz5() {
    }
}
