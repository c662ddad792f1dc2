package unnamed;

/** One card of an ad collage: an image or a video, with its tracking group. */
public final class CollageItem {
    public final String id;
    public final String type;
    public final ImageData image;
    public final VideoData video;
    public final Object trackingGroup;

    public CollageItem(String id, String type, ImageData image, VideoData video, Object trackingGroup) {
        this.id = id;
        this.type = type;
        this.image = image;
        this.video = video;
        this.trackingGroup = trackingGroup;
    }
}
