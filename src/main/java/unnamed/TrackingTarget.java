package unnamed;

/**
 * A banner of an ad request in the ad diagnostics report: the request's key and the banner's ids
 * (bannerInfo). The events recorded for it are sent with both.
 */
public final class TrackingTarget {
    /** A banner with no request key and no ids. */
    public static final TrackingTarget DEFAULT = new TrackingTarget(null, null);

    public final RecordKey key;
    public final Options bannerInfo;

    public TrackingTarget(RecordKey key, Options bannerInfo) {
        this.key = key;
        this.bannerInfo = bannerInfo;
    }
}
