package unnamed;

import android.app.Activity;

import applock.lockapps.fingerprint.password.locker.R;

/** "Share with friends" of the settings screens: sends the app's store link through the share sheet. */
public final class ShareHelper {
    private ShareHelper() {
    }

    public static void shareApp(Activity activity) {
        String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        try {
            BundleUtils.share(activity, link, activity.getString(R.string.share_title));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
