package unnamed;

import android.content.Context;

/**
 * Hears the reward of a rewarded video shown by {@link AdmobVideoAd} (kind 3) and passes it to the
 * ad's listener.
 */
public final class FragmentHelperImpl {
    public final AdmobVideoAd ad;
    public final Context context;
    public final byte kind;

    public FragmentHelperImpl(AdmobVideoAd ad, Context context, byte kind) {
        this.ad = ad;
        this.context = context;
        this.kind = kind;
    }

    /** The user watched enough of the video to earn the reward. */
    public void onUserEarnedReward(Object rewardItem) {
        AdErrorReporter listener = ad.listener;
        if (listener != null) {
            listener.onRewarded(context);
        }
    }
}
