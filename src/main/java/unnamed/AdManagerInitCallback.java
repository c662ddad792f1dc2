package unnamed;

import android.app.Activity;

/**
 * Carries one ad load of an Ad Manager adapter across the SDK start: once AdMobInitializer has
 * answered, AdLoadTask (with this kind) loads the ad of holder on the main thread, or tells
 * listener that the SDK is not ready.
 */
public final class AdManagerInitCallback implements AdMobInitializer.Listener {
    public final byte kind;
    public final AdErrorReporter listener;
    public final Object holder;
    public final Activity activity;

    public AdManagerInitCallback(byte kind, AdErrorReporter listener, Object holder, Activity activity) {
        this.kind = kind;
        this.listener = listener;
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onInitialized(boolean success) {
        activity.runOnUiThread(new AdLoadTask(success, holder, activity, listener, kind));
    }
}
