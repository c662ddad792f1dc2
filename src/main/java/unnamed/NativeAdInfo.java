package unnamed;

/** The texts of a loaded native ad, and whether it carries a video. */
public final class NativeAdInfo {
    public String title;
    public String description;
    public String callToAction;
    public boolean video;

    public boolean hasVideo() {
        return video;
    }
}
