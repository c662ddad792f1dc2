package unnamed;

/** The scope a layout places its measured children in. */
public class k35 {
    /** Packs an x, y pixel offset into one long: x in the high, y in the low 32 bits. */
    public static long offset(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** Places [child] at the packed offset [position]. */
    public static void e(k35 scope, PendingResult2 child, long position) {
        child.placeAt(position, 0.0f, null);
    }

    /** Places [child] at x, y. */
    public static void c(k35 scope, PendingResult2 child, int x, int y) {
        child.placeAt(offset(x, y), 0.0f, null);
    }
}
