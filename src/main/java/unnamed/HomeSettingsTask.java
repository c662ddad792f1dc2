/*
 * A Runnable on the home-screen presenter with two jobs chosen by kind. Kind 0 checks whether an
 * update is available; if the per-version settings flag is unset and a remote boolean allows it,
 * it marks the settings upgrade and posts a kind-1 task to the UI thread. Any other kind makes the
 * back icon visible.
 */
package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;

public final class HomeSettingsTask implements Runnable {
    public final byte kind;
    public final HomeActivityPresenter host;

    public HomeSettingsTask(HomeActivityPresenter host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        HomeActivityPresenter host = this.host;
        switch (kind) {
            case 0:
                HomeActivity activity = host.homeActivity;
                activity.updateAvailable = ConfigHelper.kindFive.refreshUpdate(activity, String.valueOf(host.getAdController().getAdType()));
                StringUtils.decodeString("", "");
                DebugLog.trace();
                if (activity.updateAvailable) {
                    BaseHolder prefs = LockPrefs.getInstance();
                    prefs.getClass();
                    AppLockManager.getInstance(activity).getClass();
                    // The flag key embeds the version code: e.g. version 42 gives
                    // "ver_42_home_setting_click", so each new version starts with the flag unset.
                    if (!prefs.readBoolean(activity, "ver_" + AppLockManager.getVersionCode(activity) + "_home_setting_click", false)) {
                        String testString;
                        boolean booleanValue;
                        // Debug builds read the test key, with a local pref (default true) as the
                        // fallback; other builds use the regular key with default true.
                        if (AppLockManager.getInstance(activity).isDebugMode()) {
                            booleanValue = LockPrefs.getInstance().readBoolean(activity, "test_open_setting_check_upgrade", true);
                            testString = "enable_setting_upgrade_check_test";
                        } else {
                            booleanValue = true;
                            testString = "enable_setting_upgrade_check";
                        }
                        if (ConfigUtils.getBooleanConfig(activity, testString, booleanValue)) {
                            activity.settingUpgradeEnabled = true;
                            ThreadUtils.runOnUiThread(new HomeSettingsTask(host, (byte) 1));
                        }

                    }
                }
                return;
            default:
                // 0 is View.VISIBLE; every kind other than 0 lands here.
                host.homeActivity.backIcon.setVisibility(0);
                return;
        }
    }
}
