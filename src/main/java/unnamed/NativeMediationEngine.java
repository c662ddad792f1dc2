package unnamed;

import java.lang.ref.Reference;

/**
 * What a myTarget native-ad mediation run holds: the ad and its listeners, the adapter now
 * loading and the banner data that loaded.
 */
public final class NativeMediationEngine {
    public final TargetNativeAd nativeAd;
    public MediationAdapter currentAdapter;
    public Object currentNetwork;
    public PromoBanner banner;
    public Reference contextRef;
    public boolean loaded;

    public NativeMediationEngine(TargetNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    /** A network answered: keeps whether it brought an ad; a network without an ad loses its adapter. */
    public void onAdapterResult(Object network, boolean success) {
        currentNetwork = network;
        loaded = success;
        if (!success && currentAdapter != null) {
            currentAdapter.destroy();
            currentAdapter = null;
        }
    }
}
