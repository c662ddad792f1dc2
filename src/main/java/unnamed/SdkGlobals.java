package unnamed;

/** What the ad SDK shares once it is started: the network state checker and the holder of its cookies. */
public final class SdkGlobals {
    public static NetworkStateChecker stateChecker;
    public static MultiCallbackAdapter cookieHolder;

    private SdkGlobals() {
    }
}
