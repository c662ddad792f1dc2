package unnamed;

/** The settings of a banner ad slot: the ad unit id its events are reported for. */
public final class BannerConfig {
    public final String adId;

    public BannerConfig(String adId) {
        this.adId = adId;
    }
}
