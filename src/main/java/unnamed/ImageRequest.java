package unnamed;

import java.util.Objects;

/** A local image to decode at no more than the given size (ImageFetcher, kind 1). */
public final class ImageRequest {
    public final String path;
    public final int maxWidth;
    public final int maxHeight;

    public ImageRequest(String path, int maxWidth, int maxHeight) {
        this.path = path;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageRequest)) {
            return false;
        }
        ImageRequest request = (ImageRequest) other;
        return this.maxWidth == request.maxWidth && this.maxHeight == request.maxHeight && Objects.equals(this.path, request.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.path, this.maxWidth, this.maxHeight);
    }
}
