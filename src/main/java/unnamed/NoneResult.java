package unnamed;

/** The size an image is loaded at: a width and a height, each fixed or undefined. */
public final class NoneResult {
    /** Both sides undefined: the image keeps its own size. */
    public static final NoneResult INSTANCE = new NoneResult(PixelFormatUtils.UNDEFINED, PixelFormatUtils.UNDEFINED);
    public static final NoneResult original = INSTANCE;
    public static final NoneResult UNSPECIFIED = INSTANCE;

    public final PixelFormatUtils width;
    public final PixelFormatUtils height;

    public NoneResult(PixelFormatUtils width, PixelFormatUtils height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoneResult)) {
            return false;
        }
        NoneResult size = (NoneResult) other;
        return width.equals(size.width) && height.equals(size.height);
    }

    @Override
    public int hashCode() {
        return width.hashCode() * 31 + height.hashCode();
    }

    @Override
    public String toString() {
        return "Size(width=" + width + ", height=" + height + ')';
    }
}
