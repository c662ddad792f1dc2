package unnamed;

/** Adapter keys (AdRequestConfig.id) of the main ad network's formats; the loader picks the adapter by key. */
public final class AdTypes {
    public static final String NATIVE = "AdTypes.NATIVE";
    public static final String BANNER = "AdTypes.BANNER";
    public static final String NATIVE_BANNER = "AdTypes.NATIVE_BANNER";
    public static final String INTERSTITIAL = "AdTypes.INTERSTITIAL";
    public static final String APP_OPEN = "AdTypes.APP_OPEN";
    public static final String VIDEO = "AdTypes.VIDEO";
    public static final String HOME = "AdTypes.HOME";

    private AdTypes() {
    }
}
