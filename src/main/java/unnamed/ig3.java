package unnamed;

/** Read once to load this class before the animation defaults are built. */
public final class ig3 {
    public static int c;

    private ig3() {
    }
}
