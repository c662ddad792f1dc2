package unnamed;

import java.util.List;

/**
 * A motion photo as its XMP metadata describes it: the presentation time of the still photo and
 * the items of the file (the photo first, then the video), each with its MIME type, length and
 * padding in bytes.
 */
public final class MotionPhotoResult {
    public final long photoPresentationTimestampUs;
    public final List<ContainerItem> items;

    public MotionPhotoResult(long photoPresentationTimestampUs, List<ContainerItem> items) {
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.items = items;
    }

    /** One item of a motion photo file. */
    public static final class ContainerItem {
        public final long length;
        public final long padding;
        public final String mime;

        public ContainerItem(long length, long padding, String mime) {
            this.length = length;
            this.padding = padding;
            this.mime = mime;
        }
    }
}
