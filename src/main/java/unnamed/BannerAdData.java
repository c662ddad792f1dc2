package unnamed;

/** A VK banner request; MultiAdHolder (kind 18) reports the banner's events under {@link #adId}. */
public final class BannerAdData {
    public final String adId;

    public BannerAdData(String adId) {
        this.adId = adId;
    }
}
