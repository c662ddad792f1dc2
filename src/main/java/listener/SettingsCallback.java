package listener;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;

/** Kept by the permission dialog (ApplyPermissionDialog.settingsHolder): the home screen that opened it. */
public final class SettingsCallback {
    public HomeActivity activity;
}
