package unnamed;

import java.util.Objects;

/** A media file of an ad given by its address, with its size in pixels (0 when unknown). */
public abstract class BaseImageData {
    public final String url;
    public int width;
    public int height;
    /** The loaded content, when it is kept in memory. */
    public volatile Object bitmap;

    protected BaseImageData(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaseImageData other = (BaseImageData) obj;
        return width == other.width && height == other.height && url.equals(other.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, width, height);
    }
}
