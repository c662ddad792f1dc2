package unnamed;

import android.os.Handler;

import applock.lockapps.fingerprint.password.locker.activity.SplashActivity;

/**
 * Leaves the splash screen once the ads SDK initialisation has ended, without waiting for the splash
 * time-out (message 3 of the splash handler, which opens the next screen).
 */
public final class AdsInitCallback implements AdmobInitCallback {
    public final SplashActivity activity;

    public AdsInitCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitResult(long durationMillis, boolean success) {
        ThreadUtils.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            Handler handler = activity.handler;
            if (handler != null) {
                handler.removeMessages(3);
                handler.sendEmptyMessage(3);
            }
        });
    }
}
