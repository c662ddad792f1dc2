package unnamed;

/** The video file of a video ad: its address, size, length and the still shown before it plays. */
public final class VideoAsset {
    public final String url;
    public final int width;
    public final int height;
    public final long durationMs;
    public ImageData preview;

    public VideoAsset(String url, int width, int height, long durationMs) {
        this.url = url;
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
    }
}
