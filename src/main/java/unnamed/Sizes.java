package unnamed;

/** Reads the dimensions of a size packed into a long (see SizeUtils). */
public final class Sizes {
    private Sizes() {
    }

    public static float getWidth(long packedSize) {
        return SizeUtils.getWidth(packedSize);
    }

    public static float getHeight(long packedSize) {
        return SizeUtils.getHeight(packedSize);
    }
}
