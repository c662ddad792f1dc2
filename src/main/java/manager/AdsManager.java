package manager;

import android.app.Activity;
import android.content.Context;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import ads.AdUtils;
import m7.InterstitialAdLoader;
import m7.ThirdLockAdLoader;
import unnamed.RewardAdManager;

/** Whether the home screen may show a full-screen ad now, and whether one is on screen. */
public final class AdsManager {
    private static final AdsManager INSTANCE = new AdsManager();

    public static AdsManager getInstance() {
        return INSTANCE;
    }

    /** One of the home screen's full-screen ads may be asked for. */
    public static boolean canShow(Context context) {
        return InterstitialAdLoader.getInstance().canShow(context) || ThirdLockAdLoader.getInstance().canShow(context);
    }

    /** One of the home screen's full-screen ads is being shown. */
    public static boolean isBlocked(Activity activity) {
        return InterstitialAdLoader.getInstance().manager.isAdBlocked(activity)
                || ThirdLockAdLoader.getInstance().manager.isAdBlocked(activity);
    }

    /** Full-screen ads are not held back app-wide. */
    public boolean getEnabled() {
        return !LockApplication.blockFullScreenAds;
    }

    public boolean isAdShowing() {
        return AdUtils.isAdShowing || RewardAdManager.adShowing;
    }

    private AdsManager() {
    }
}
