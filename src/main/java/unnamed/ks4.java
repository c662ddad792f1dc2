package unnamed;

/** Read once to load this class before the animation defaults are built. */
public final class ks4 {
    public static int e;

    private ks4() {
    }
}
