/*
 * Forwards a rewarded ad load result to the listener. A failure is converted by zzeem.Q5 and
 * passed to N5; a loaded ad is passed to M5 together with the ad unit id.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.internal.ads.zzeem;

import java.util.Objects;

public final class RewardedAdCallback extends RewardedAdLoadCallback {
    public final String adUnitId;
    public final zzeem listener;

    public RewardedAdCallback(zzeem listener, String adUnitId) {
        this.adUnitId = adUnitId;
        this.listener = Objects.requireNonNull(listener);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.listener.N5(zzeem.Q5(loadAdError));
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The cast requires that the loaded object is a RewardedAd.
        this.listener.M5((RewardedAd) obj, this.adUnitId);
    }
}
