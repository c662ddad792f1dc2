package unnamed;

/** Reads the coordinates of an offset packed into a long (see OffsetBits). */
public final class Offsets {
    private Offsets() {
    }

    public static float getX(long packed) {
        return OffsetBits.getX(packed);
    }

    public static float getY(long packed) {
        return OffsetBits.getY(packed);
    }
}
