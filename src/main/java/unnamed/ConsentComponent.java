package unnamed;

import com.google.android.gms.internal.consent_sdk.zzj;

import javax.inject.Provider;

/** The consent SDK's component for a context: it provides the consent information object. */
public final class ConsentComponent {
    public final Provider<zzj> infoProvider;

    public ConsentComponent(Provider<zzj> infoProvider) {
        this.infoProvider = infoProvider;
    }
}
