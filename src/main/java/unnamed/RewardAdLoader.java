package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.ThemeDetailActivity;

/**
 * Shows the rewarded video of the theme screens when one has loaded. {@link #rewardGranted} is set
 * once the video granted its reward.
 */
public final class RewardAdLoader {
    public static final RewardAdLoader INSTANCE = new RewardAdLoader();
    public boolean rewardGranted;

    private RewardAdLoader() {
    }

    /** Shows the loaded video over the screen; without one the screen's wait runs out. */
    public void show(ThemeDetailActivity activity) {
        RewardAdManager manager = RewardAdManager.instance;
        if (!manager.isAdAvailable()) {
            DebugLog.log(RewardAdManager.TAG, "reward video not ready: " + RewardAdState.summary());
            return;
        }
        RewardAdHolder holder = manager.rewardAd;
        AdapterBase adapter = holder != null ? (AdapterBase) holder.ad : null;
        if (adapter == null) {
            return;
        }
        rewardGranted = false;
        RewardAdState.showing = adapter.show(activity);
        RewardAdManager.adShowing = RewardAdState.showing;
    }
}
