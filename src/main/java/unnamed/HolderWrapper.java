package unnamed;

/**
 * Listens to one network adapter of a native-banner mediation: {@link #engine} runs the
 * mediation and {@link #network} is the network this adapter serves. Results from an adapter
 * that has since been replaced are ignored.
 */
public final class HolderWrapper {
    public final Object network;
    public final Object engine;

    public HolderWrapper(Object network, Object engine) {
        this.network = network;
        this.engine = engine;
    }

    /** The network had no ad: the engine goes on with the next network. */
    public void onNoAd(AdFailure error, AdListenerHolder adapter) {
        MediationEngine mediation = (MediationEngine) engine;
        if (mediation.currentAdapter != adapter) {
            return;
        }
        AdNetworkRequest request = (AdNetworkRequest) network;
        CommonUtils.logDebug(null, "MediationNativeBannerAdEngine: No data from " + request.networkName
                + " ad network - " + error);
        mediation.onNetworkResult(request, false);
    }
}
