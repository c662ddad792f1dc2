/*
 * Passes rewarded interstitial load results from Google Mobile Ads to a zzeem callback. On failure
 * the error goes through zzeem.Q5 and the result to N5; on success the ad and the stored ad unit
 * id go to M5.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.zzeem;

public final class RewardedAdCallback2 extends RewardedInterstitialAdLoadCallback {

    public final String adUnitId;
    public final zzeem callback;

    public RewardedAdCallback2(zzeem callback, String adUnitId) {
        this.adUnitId = adUnitId;
        // A null callback fails here, at construction, rather than at the first load event.
        if(callback == null){
            throw new NullPointerException();
        }
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.callback.N5(zzeem.Q5(loadAdError));
    }

    @Override
    public final void onAdLoaded(Object obj) {
        String str = this.adUnitId;
        // The SDK's generic parameter is cast back; anything other than a RewardedInterstitialAd
        // would throw ClassCastException.
        RewardedInterstitialAd ad = (RewardedInterstitialAd)obj;
        this.callback.M5(ad, str);
    }
}
