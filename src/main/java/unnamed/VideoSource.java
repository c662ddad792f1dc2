package unnamed;

/** The media of a video ad: its id, the video file, its address and the preview image. */
public final class VideoSource {
    public final String identifier;
    public final String url;
    public VideoAsset video;
    public ImageData image;

    public VideoSource(String identifier, String url) {
        this.identifier = identifier;
        this.url = url;
    }
}
