package unnamed;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

/**
 * A Pangle rewarded ad served through AdMob mediation: {@link #callback} is AdMob's callback of
 * the shown ad, set once the ad loaded; MultiDelegate reports the Pangle events to it.
 */
public final class RewardedAdAdapter {
    public MediationRewardedAdCallback callback;
}
