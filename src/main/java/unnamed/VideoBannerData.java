package unnamed;

/** The video section of a myTarget banner, with the statistics of its playback. */
public final class VideoBannerData extends AdRequest2 {
    public ConnectionManager videoStats;

    public VideoBannerData(TrackingTarget errorLinks, MultiActionHandler actionHandler) {
        super(errorLinks, actionHandler, null);
    }
}
