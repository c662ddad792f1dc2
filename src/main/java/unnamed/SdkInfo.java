package unnamed;

/** The version of the ad SDK the interstitial ads are made by. */
public final class SdkInfo {
    public static final String version = "5.47.1";

    private SdkInfo() {
    }
}
