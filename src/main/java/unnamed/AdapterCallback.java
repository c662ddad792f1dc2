package unnamed;

/**
 * Listens to one network adapter of a myTarget mediation run: {@link #engine} runs the mediation
 * and {@link #network} is the network the adapter serves. A result from an adapter that is no
 * longer the engine's current one is ignored.
 */
public class AdapterCallback {
    public final Object engine;
    public final Object network;

    public AdapterCallback(Object engine, Object network) {
        this.engine = engine;
        this.network = network;
    }

    /** The network had no ad: the engine goes on without it. */
    public void handleNoAd(Object error, MediationAdapter adapter) {
        MediationEngine mediation = (MediationEngine) engine;
        if (mediation.currentAdapter != adapter) {
            return;
        }
        CommonUtils.logDebug(null, "MediationEngine$AdapterListener: No data from " + network + " ad network - " + error);
        mediation.onNetworkResult(network, false);
    }
}
