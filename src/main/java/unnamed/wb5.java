package unnamed;

/** Read once to load the recycle bin's work classes before the work starts. */
public final class wb5 {
    public static int a;

    private wb5() {
    }
}
