package unnamed;

/** The InMobi native banner ad a media view is laid out for: its ad id (for the log) and the width given to the media view (px). */
public final class NativeBannerConfig {
    public final String adId;
    public final float width;

    public NativeBannerConfig(String adId, float width) {
        this.adId = adId;
        this.width = width;
    }
}
