/*
 * Runnable that performs one of two actions on MultiLockAppActivity, chosen by type. Type 0 either
 * starts AdMob initialisation or loads the app list directly. Any other type adjusts the layout
 * for the window.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.MultiLockAppActivity;

public final class MultiLockAppTask implements Runnable {
    // Selects which action run() performs.
    public final byte type;
    public final MultiLockAppActivity activity;

    public MultiLockAppTask(MultiLockAppActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                // The config defaults to true, so initialisation is skipped only when it is turned
                // off or has already run.
                if (ConfigUtils.getBooleanConfig(activity, "init_admob_in_multi_choose", true) && !AdMobInitializer.isInitialized) {
                    DebugLog.log(StringUtils.decodeString("", ""));
                    activity.loadingView.setVisibility(View.VISIBLE);
                    System.currentTimeMillis();
                    Handler handler = activity.handler;
                    if (handler != null) {
                        // Sends message 1 after 5000 ms as a time limit on the loading state, but
                        // only when the activity has a handler.
                        handler.sendEmptyMessageDelayed(1, 5000L);
                    }
                    AdHelper2.initAdmob(activity, new TaggedListener(activity, (byte) 24));
                } else {
                    activity.loadAppList();
                }
                break;
            }
            default: {
                activity.adjustLayoutForWindow();
                break;
            }
        }
    }

}
