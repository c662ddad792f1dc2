/*
 * Settings-screen controller that links an UpgradeManager to SettingsActivity. applyLock shows the
 * current ad through a LockLauncher when either of two stored preferences matches its expected
 * string. launchLockScreen locks the activity unless HomeActivity is running, then schedules a
 * follow-up task 500 ms later. updateBannerVisibility decides whether the activity's
 * update-version layout is shown, based on the ad state, the app update install status, a debug
 * flag and an intent extra.
 */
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
        // Either preference match is enough. If neither matches, nothing happens at all, including
        // no log and no analytics event.
        if (StringUtils.decodeString("", "").equals(LockPrefs.getInstance().readString(activity, StringUtils.decodeString("", "")))
                || StringUtils.decodeString("", "").equals(LockPrefs.getInstance().readString(activity, StringUtils.decodeString("", "")))) {
            DebugLog.log(StringUtils.decodeString("", ""));
            AdItem ad = (AdItem) currentAd;
            // When there is no current ad, nothing is shown, but the analytics event below is
            // still logged.
            if (ad != null) {
                launcher.show(ad);
            }
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        }
    }

    @Override
    public final void launchLockScreen() {
        // Nothing is locked or scheduled while HomeActivity is reported running.
        if (TypedHolder.getInstance().isActivityRunning(HomeActivity.class.getName())) {
            return;
        }

        DebugLog.log(StringUtils.decodeString("", ""));
        getLockLauncher().lock(activity);
        // TaskRunnable5 with code 0 runs 500 ms after the lock, on the activity's UI handler.
        activity.uiHandler.postDelayed(new TaskRunnable5(this, (byte) 0), 500);
    }

    public final void showBannerAd(SettingsActivity activity, AdCallback2 bannerCallback) {
        throw new UnsupportedOperationException("BannerLoadCallback");
    }

    public final void updateBannerVisibility(boolean adLoaded) {
        boolean isVisible = false;

        // A loaded ad alone is enough to show the layout, and the update info is not consulted.
        if (adLoaded) {
            isVisible = true;
        } else {
            // The null check uses this presenter's controller, but the status reads below go
            // through the activity's updateHelper. With no update info, the result stays false
            // unless an override below applies. For example, adLoaded false with installStatus 3
            // gives true, while installStatus 4 gives false.
            if (getCurrentAdController().appUpdateInfo != null) {
                BaseController presenter = activity.updateHelper;
                // Install states 1, 2 and 3 (pending, downloading, installing) keep the banner shown.
                AdResult loadedAd = presenter.getCurrentAdController().appUpdateInfo;
                if (loadedAd != null && loadedAd.installStatus == 2) {
                    isVisible = true;
                } else {
                    AdResult loadedAd1 = presenter.getCurrentAdController().appUpdateInfo;
                    if (loadedAd1 != null && loadedAd1.installStatus == 3) {
                        isVisible = true;
                    } else {
                        AdResult loadedAd2 = presenter.getCurrentAdController().appUpdateInfo;
                        if (loadedAd2 != null && loadedAd2.installStatus == 1) {
                            isVisible = true;
                        }
                    }
                }
            }
        }

        // In debug mode, a stored boolean flag forces visibility on whatever the ad or update
        // state.
        if (AppLockManager.getInstance(activity).isDebugMode() && LockPrefs.getInstance().readBoolean(activity, StringUtils.decodeString("", ""), false)) {
            isVisible = true;
        }

        // A boolean intent extra can also force VISIBLE. Otherwise GONE removes the layout from
        // measurement as well as from drawing.
        activity.updateVersionLayout.setVisibility(isVisible || activity.getIntent().getBooleanExtra(StringUtils.decodeString("", ""), false) ? View.VISIBLE : View.GONE);

        if (AppLockManager.getInstance(activity).isDebugMode() && LockPrefs.getInstance().readBoolean(activity, StringUtils.decodeString("", ""), false)) {
            activity.updateVersionLayout.setVisibility(View.VISIBLE);
        }
    }
}
