package unnamed;

/** Reads a size packed by AnimatorFactory.packSize: width in the high 32 bits, height in the low 32 bits. */
public final class SizeParts {
    private SizeParts() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) (size & 0xffffffffL));
    }
}
