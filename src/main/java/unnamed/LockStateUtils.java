package unnamed;

import android.content.Context;
import android.os.PowerManager;

import applock.lockapps.fingerprint.password.locker.service.LockService;

/** Reads the state the lock service acts on. */
public final class LockStateUtils {
    private LockStateUtils() {
    }

    /**
     * Whether the lock view is taken away at once rather than faded out: so it is while the screen
     * is off, where no one sees an animation.
     */
    public static boolean shouldAnimate(LockService service) {
        PowerManager power = (PowerManager) service.getSystemService(Context.POWER_SERVICE);
        return power != null && !power.isInteractive();
    }
}
