package unnamed;

import com.google.android.gms.ads.mediation.MediationAdCallback;

/** An interstitial ad shown through the mediation adapter; the callback reports its events. */
public final class cx4 {
    /** Set once the ad has loaded and handed to the mediation layer; null before. */
    public MediationAdCallback adCallback;
}
