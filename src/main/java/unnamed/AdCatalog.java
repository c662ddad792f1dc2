package unnamed;

/** Adapter keys (AdRequestConfig.id) of the ad manager network, whose requests carry the position key. */
public final class AdCatalog {
    public static final String HOME = "AdCatalog.HOME";
    public static final String INTERSTITIAL = "AdCatalog.INTERSTITIAL";
    public static final String BANNER = "AdCatalog.BANNER";
    public static final String NATIVE = "AdCatalog.NATIVE";

    private AdCatalog() {
    }
}
