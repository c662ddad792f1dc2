package unnamed;

import java.lang.ref.Reference;

/**
 * What a myTarget mediation run holds while it goes through its networks: the adapter now
 * loading, the ad and its listener, and the network data that loaded. Adapter listeners drop
 * results from an adapter that is no longer {@link #currentAdapter}.
 */
public class MediationEngine {
    public Object currentAdapter;
    public Object currentNetwork;
    public Object listener;
    public Object rewardCallback;
    public NativeAdHandle nativeAd;
    public Object loadedAd;
    public Reference contextRef;
    public boolean loaded;

    /** A network answered: keeps whether it brought an ad; a network without an ad loses its adapter. */
    public void onNetworkResult(Object network, boolean success) {
        currentNetwork = network;
        loaded = success;
        if (!success) {
            if (currentAdapter instanceof MediationAdapter) {
                ((MediationAdapter) currentAdapter).destroy();
            }
            currentAdapter = null;
        }
    }

    public void onAdapterResult(Object network, boolean success) {
        onNetworkResult(network, success);
    }

    public void onNetworkLoaded(Object network, boolean success) {
        onNetworkResult(network, success);
    }
}
