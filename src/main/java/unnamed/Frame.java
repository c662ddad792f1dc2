/*
 * Immutable holder for a URL with a width and height. Its toString wraps all three values in
 * quotes, the two numbers included.
 */
package unnamed;

public final class Frame {
    public final String url;
    public final int width;
    public final int height;

    public Frame(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
    @Override
    public String toString() {
        return "Frame{" +
                "url='" + url + '\'' +
                ", width='" + width + '\'' +
                ", height='" + height + '\'' +
                '}';
    }
}
