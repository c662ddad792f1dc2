package unnamed;

import android.app.Activity;

/**
 * Carries one ad load of an AdMob adapter across the SDK start: once AdMobInitializer has
 * answered, TaskRunnable3 (with this kind) loads the ad of holder on the main thread, or tells
 * listener that the SDK is not ready.
 */
public final class InitCallbackDispatcher implements AdMobInitializer.Listener {
    public final byte kind;
    public final AdErrorReporter listener;
    public final Object holder;
    public final Activity activity;

    public InitCallbackDispatcher(byte kind, AdErrorReporter listener, Object holder, Activity activity) {
        this.kind = kind;
        this.listener = listener;
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onInitialized(boolean success) {
        activity.runOnUiThread(new TaskRunnable3(kind, this, success));
    }
}
