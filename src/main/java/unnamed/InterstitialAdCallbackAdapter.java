package unnamed;

import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.internal.ads.zzbwa;

/** The callback a loaded mediated interstitial reports its events to; they go on to the adapter's listener. */
public final class InterstitialAdCallbackAdapter extends MediationInterstitialAdCallback {
    public final zzbwa listener;

    public InterstitialAdCallbackAdapter(zzbwa listener) {
        this.listener = listener;
    }
}
