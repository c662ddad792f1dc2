/*
 * Adapts a Pangle PAGInterstitialAd to the Google Mobile Ads mediation interstitial interface,
 * keeping the load callback, ad factory and error converter given at construction. showAd reads
 * interstitialAd, so that field must be assigned beforehand. It installs an interaction listener
 * that wraps this adapter, then shows the ad on the given Activity, or passes null when the
 * context is not an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

public final class PangleInterstitialAd implements MediationInterstitialAd {

    public final MediationAdLoadCallback loadCallback;
    public final PangleAdFactory adFactory;
    public final PangleErrorConverter errorConverter;
    public PAGInterstitialAd interstitialAd;
    public MediationInterstitialAdCallback adCallback;

    public PangleInterstitialAd(MediationAdLoadCallback loadCallback, PangleSdkSetup sdkSetup, PangleAdFactory adFactory, PangleErrorConverter errorConverter) {
        this.loadCallback = loadCallback;
        this.adFactory = adFactory;
        this.errorConverter = errorConverter;
    }

    @Override
    public final void showAd(Context context) {
        // The listener is set before show, so events from the ad's display reach this adapter.
        this.interstitialAd.setAdInteractionListener(new TaggedDelegate(this, (byte) 14));
        if (context instanceof Activity) {
            this.interstitialAd.show((Activity) context);
        } else {
            this.interstitialAd.show(null);
        }
    }
}
