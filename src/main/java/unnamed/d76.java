package unnamed;

/** Read once to load this class before the animation defaults are built. */
public final class d76 {
    public static int d;

    private d76() {
    }
}
