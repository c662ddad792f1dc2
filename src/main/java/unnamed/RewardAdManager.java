package unnamed;

import android.app.Activity;
import android.content.Context;

import applock.lockapps.fingerprint.password.locker.activity.ThemeDetailActivity;

public final class RewardAdManager {
    public static final String TAG = StringUtils.decodeString("", "");
    public static boolean adShowing = false;
    /** The manager of the rewarded ad of the theme screens. */
    public static final RewardAdManager instance = new RewardAdManager();
    public TaggedDelegate adLoader;
    public boolean isFailed;
    public boolean isLoading;
    public boolean isReady;
    public boolean isRewarded;
    public RewardCallback callback;
    public RewardAdHolder rewardAd;

    public static String getLabel() {
        return StringUtils.decodeString("", "");
    }

    public static boolean canShowRewardAd(ThemeDetailActivity themeDetailActivity) {
        if (!ConfigUtils.isAdEnabled(themeDetailActivity)) {
            return false;
        }
        if (AdInfoStore.getInstance(themeDetailActivity).isAdFree()) {
            DebugLog.log(TAG, String.format(StringUtils.decodeString("", ""), getLabel()));
            return false;
        }
        AppLockManager.getInstance(themeDetailActivity);
        if (AppLockManager.isSubscribed(themeDetailActivity)) {
            DebugLog.log(TAG, String.format(StringUtils.decodeString("", ""), getLabel()));
            return false;
        }
        if (AppLockManager.getInstance(themeDetailActivity).isDebugMode()) {
            return LockPrefs.getInstance().readBoolean(themeDetailActivity, "is_enable_reward_ad", true);
        }
        return ConfigUtils.getBooleanConfig(themeDetailActivity, "is_enable_reward_ad", true);
    }

    public final void release(Activity activity) {
        if (adShowing) {
            return;
        }
        RewardAdHolder rewardAdHolder2 = this.rewardAd;
        if (rewardAdHolder2 != null) {
            DebugLog.log(TAG, String.format(StringUtils.decodeString("", ""), getLabel()));
            RewardAdHolder rewardAdHolder3 = this.rewardAd;
            AdapterBase adapterBase = (AdapterBase) rewardAdHolder3.ad;
            if (adapterBase != null) {
                adapterBase.onDestroy(activity);
            }
            rewardAdHolder3.listener = null;
            rewardAdHolder3.handler = null;
            this.rewardAd = null;
        }
        this.callback = null;
    }

    public final boolean isAdAvailable() {
        RewardAdHolder rewardAdHolder = this.rewardAd;
        if ((rewardAdHolder != null && (rewardAdHolder.ad != null ? ((AdapterBase) rewardAdHolder.ad).isReady() : false)) || this.isReady) {
            return true;
        }
        return false;
    }

    public final void pauseAd(ThemeDetailActivity themeDetailActivity) {
        if (this.rewardAd != null) {
            DebugLog.log(TAG, String.format(StringUtils.decodeString("", ""), getLabel()));
            AdapterBase baseHolder = (AdapterBase) this.rewardAd.ad;
        }
    }

    public final void resumeAd(Activity activity) {
        if (this.rewardAd != null) {
            DebugLog.log(TAG, String.format(StringUtils.decodeString("", ""), getLabel()));
            AdapterBase baseHolder = (AdapterBase) this.rewardAd.ad;
        }
    }

    /** The adapter of the rewarded ad being loaded or shown; the reward callbacks report to it. */
    public AdAdapter ad;
    /** The context the rewarded ad was loaded from; a failed network is followed by the next from it. */
    public Context hostContext;

    public final Context getHostContext() {
        return hostContext;
    }

    /** The rewarded ad was shown or closed: no load is running any more. */
    public final void clearLoading() {
        this.isLoading = false;
    }

    /** Tries the next network of the rewarded placement's mediation; with none left it reports no fill. */
    public final void loadAd(Context context) {
        RewardAdHolder holder = this.rewardAd;
        if (holder == null) {
            return;
        }
        if (context != null) {
            this.hostContext = context;
        }
        this.isLoading = true;
        holder.loadRequest(holder.nextRequest());
        this.ad = holder.ad;
    }

    /** The rewarded ad closed: the mediation starts again from its first network. */
    public final void reloadAd(Context context) {
        RewardAdHolder holder = this.rewardAd;
        if (holder == null || adShowing) {
            return;
        }
        this.isReady = false;
        this.isRewarded = false;
        holder.loadIndex = 0;
        loadAd(context);
    }
}
