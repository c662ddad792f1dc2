package k7;

import android.content.DialogInterface;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;

import unnamed.AppLockManager;
import unnamed.LockPrefs;

/**
 * The intruder question was closed: the pending attempt is dropped, the time of the question and
 * the number of questions asked are kept, so it is asked again at most once a day and twice in all.
 */
public final class IntruderAskDismissListener implements DialogInterface.OnDismissListener {
    public final HomeActivity activity;

    public IntruderAskDismissListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        AppLockManager.setIntruderDetail(activity, "");
        LockPrefs prefs = LockPrefs.getInstance();
        prefs.writeLong(activity, "ask_intruder_time", System.currentTimeMillis());
        prefs.writeInt(prefs.readInt(0, activity, "ask_intruder_count") + 1, activity, "ask_intruder_count");
        activity.intruderAskDialog = null;
        activity.adsLoaded = false;
    }
}
