/*
 * Native ad mediation adapter that adds nothing of its own. It passes the configuration, load
 * callback, initializer and object factory straight to NativeAdAdapterBase.
 */
package unnamed;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;

public final class NativeAdMediationAdapter extends NativeAdAdapterBase {
    public NativeAdMediationAdapter(MediationNativeAdConfiguration mediationNativeAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback, MediationInitializer publisherAdViewOptions, MediationObjectFactory injector) {
        super(mediationNativeAdConfiguration, mediationAdLoadCallback, publisherAdViewOptions, injector);
    }
}
