/*
 * Subclass of BaseAdapterLoader that adds nothing of its own; the constructor hands the callback,
 * config and handler to super.
 */
package unnamed;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

public final class MediationAdapterLoader extends BaseAdapterLoader {
    public MediationAdapterLoader(MediationAdLoadCallback mediationAdLoadCallback, AdapterConfig config, AdapterHandler handler) {
        super(mediationAdLoadCallback, config, handler);
    }
}
