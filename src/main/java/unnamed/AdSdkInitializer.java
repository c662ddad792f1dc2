package unnamed;

/** Adapter keys (AdRequestConfig.id) of the network whose ad list comes from the remote config. */
public final class AdSdkInitializer {
    public static final String NATIVE = "AdSdkInitializer.NATIVE";
    public static final String INTERSTITIAL = "AdSdkInitializer.INTERSTITIAL";
    public static final String PLAIN = "AdSdkInitializer.PLAIN";
    public static final String NATIVE_BANNER = "AdSdkInitializer.NATIVE_BANNER";
    public static final String NATIVE_BANNER_ALT = "AdSdkInitializer.NATIVE_BANNER_ALT";
    public static final String BANNER = "AdSdkInitializer.BANNER";
    public static final String VIDEO = "AdSdkInitializer.VIDEO";
    public static final String HOME = "AdSdkInitializer.HOME";

    private AdSdkInitializer() {
    }
}
