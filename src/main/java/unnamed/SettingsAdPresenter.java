package unnamed;

import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;

public final class SettingsAdPresenter extends BaseController {

    public final SettingsActivity activity;
    public final UpgradeManager adController;

    public SettingsAdPresenter(SettingsActivity activity, UpgradeManager adController) {
        this.activity = activity;
        this.adController = adController;
    }

    @Override
    public final UpgradeManager getAdController() {
        return adController;
    }

    @Override
    public final void applyLock(LockLauncher launcher) {
        if (StringUtils.decodeString("", "").equals(LockPrefs.getInstance().readString(activity, StringUtils.decodeString("", "")))
                || StringUtils.decodeString("", "").equals(LockPrefs.getInstance().readString(activity, StringUtils.decodeString("", "")))) {
            DebugLog.log(StringUtils.decodeString("", ""));
            AdItem ad = (AdItem) currentAd;
            if (ad != null) {
                launcher.show(ad);
            }
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        }
    }

    @Override
    public final void launchLockScreen() {
        if (TypedHolder.getInstance().isActivityRunning(HomeActivity.class.getName())) {
            return;
        }

        DebugLog.log(StringUtils.decodeString("", ""));
        getLockLauncher().lock(activity);
        activity.handler.postDelayed(new TaskRunnable5(this, (byte) 0), 500);
    }

    public final void showBannerAd(SettingsActivity activity, AdCallback2 bannerCallback) {
        AdManager2 adManager = AdManager2.getInstance();
        adManager.ensureInit();
        Object bannerEnabled = ((LockServiceController) ((UpgradeSettings) adManager.loaderCache).secondary).getUpgradeCheckFlags().second;
        if (!(Boolean) bannerEnabled) {
            this.activity.updateVersionLayout.setVisibility(View.GONE);
            return;
        }

        getCurrentAdController().loadAd(activity, new BannerLoadCallback(this, bannerCallback, activity));
    }

    public final void updateBannerVisibility(boolean adLoaded) {
        boolean isVisible = false;

        if (adLoaded) {
            isVisible = true;
        } else {
            if (getCurrentAdController().loadedAd != null) {
                BaseController presenter = activity.adPresenter;
                // States 1, 2 and 3 of the loaded ad keep the banner shown.
                LoadedAd loadedAd = presenter.getCurrentAdController().loadedAd;
                if (loadedAd != null && loadedAd.state == 2) {
                    isVisible = true;
                } else {
                    LoadedAd loadedAd1 = presenter.getCurrentAdController().loadedAd;
                    if (loadedAd1 != null && loadedAd1.state == 3) {
                        isVisible = true;
                    } else {
                        LoadedAd loadedAd2 = presenter.getCurrentAdController().loadedAd;
                        if (loadedAd2 != null && loadedAd2.state == 1) {
                            isVisible = true;
                        }
                    }
                }
            }
        }

        if (AppLockManager.getInstance(activity).isDebugMode() && LockPrefs.getInstance().readBoolean(activity, StringUtils.decodeString("", ""), false)) {
            isVisible = true;
        }

        activity.updateVersionLayout.setVisibility(isVisible || activity.getIntent().getBooleanExtra(StringUtils.decodeString("", ""), false) ? View.VISIBLE : View.GONE);

        if (AppLockManager.getInstance(activity).isDebugMode() && LockPrefs.getInstance().readBoolean(activity, StringUtils.decodeString("", ""), false)) {
            activity.updateVersionLayout.setVisibility(View.VISIBLE);
        }
    }
}
