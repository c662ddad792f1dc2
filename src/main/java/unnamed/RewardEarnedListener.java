package unnamed;

import android.content.Context;

/** Hears that the user earned the reward of a rewarded video and tells the adapter's listener. */
public final class RewardEarnedListener {
    private final Context context;
    private final RewardedVideoAdapter adapter;

    public RewardEarnedListener(Context context, RewardedVideoAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    public void onUserEarnedReward(Object rewardItem) {
        LogFormat.log("AdManagerVideo:onRewarded");
        AdErrorReporter listener = this.adapter.listener;
        if (listener != null) {
            listener.onRewarded(this.context);
        }
    }
}
