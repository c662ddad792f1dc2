package unnamed;

/**
 * Adapter keys (AdRequestConfig.id) of the network whose requests carry an account id (the "in"
 * position codes): the three account slots, the native banner and the banner.
 */
public final class AdAccountType {
    public static final String PRIMARY = "AdAccountType.PRIMARY";
    public static final String SECONDARY = "AdAccountType.SECONDARY";
    public static final String TERTIARY = "AdAccountType.TERTIARY";
    public static final String NATIVE = "AdAccountType.NATIVE";
    public static final String BANNER = "AdAccountType.BANNER";

    private AdAccountType() {
    }
}
