package unnamed;

/** Adapter keys (AdRequestConfig.id) of the network whose requests carry an account id. */
public final class AccountAdTypes {
    public static final String HOME = "AccountAdTypes.HOME";
    public static final String INTERSTITIAL = "AccountAdTypes.INTERSTITIAL";

    private AccountAdTypes() {
    }
}
