package unnamed;

import android.app.Activity;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

/**
 * What a screen that listens for shakes must undo when it goes: the handler of its pending work,
 * the sensor listener it registered, and the rewarded ad it holds for its activity.
 */
public final class ShakeListenerManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ListenerHolder listenerHolder;
    public Activity activity;
    public RewardAdManager callback;

    /** A sensor listener and the sensor manager it is registered with. */
    public static final class ListenerHolder {
        public final SensorManager registry;
        public final SensorEventListener listener;

        public ListenerHolder(SensorManager registry, SensorEventListener listener) {
            this.registry = registry;
            this.listener = listener;
        }
    }
}
