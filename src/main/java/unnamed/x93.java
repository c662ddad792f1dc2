package unnamed;

/** An image an ad refers to: its address and, when known, its size in pixels (0 when not). */
public final class x93 {
    public final String url;
    public int width;
    public int height;

    public x93(String url) {
        this.url = url;
    }

    public static x93 b(int width, int height, String url) {
        x93 image = new x93(url);
        image.width = width;
        image.height = height;
        return image;
    }
}
