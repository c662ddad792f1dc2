package unnamed;

/**
 * State the ad SDK sets up once per process: the dispatcher of its statistics and the TLS
 * certificates (certData, null when they could not be built) with the flag that they were tried.
 */
public final class SdkState {
    public static StatDispatcher statDispatcher;
    public static CertData certData;
    public static volatile boolean certsInitialized;

    private SdkState() {
    }
}
