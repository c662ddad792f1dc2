package unnamed;

/** Packs two ints into one long: the first in the high 32 bits. */
public final class IntPairs {
    private IntPairs() {
    }

    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}
