package unnamed;

/** Read once to load this class before the animation defaults are built. */
public final class jw1 {
    public static int c;

    private jw1() {
    }
}
