package unnamed;

/** The InMobi native card ad a media view is laid out for: its ad id (for the log) and the width given to the media view (px). */
public final class NativeMediaConfig {
    public final String adId;
    public final float width;

    public NativeMediaConfig(String adId, float width) {
        this.adId = adId;
        this.width = width;
    }
}
