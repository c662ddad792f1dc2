package unnamed;

import com.google.android.gms.ads.mediation.MediationAdCallback;

/** A Pangle native ad served through AdMob mediation: the mediation callback its events go to. */
public final class PangleNativeAd {
    public MediationAdCallback mediationCallback;
}
