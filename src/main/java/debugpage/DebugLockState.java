package debugpage;

import android.content.Context;

import unnamed.AppLockManager;
import unnamed.LockPrefs;

/** Debug page: whether the lock is on, how it relocks, fingerprint, and the failed unlocks counted. */
public final class DebugLockState {
    public void appendTo(StringBuilder out, Context context) {
        BodyFragment.section(out, "Lock");
        AppLockManager manager = AppLockManager.getInstance(context);
        BodyFragment.line(out, "lock enabled", manager.isLockEnabled());
        BodyFragment.line(out, "relock mode", LockPrefs.getInstance().readInt(0, context, "lock_mode"));
        BodyFragment.line(out, "fingerprint", manager.isFingerprintEnabled());
        BodyFragment.line(out, "failed unlocks", AppLockManager.getUnlockErrorCount(context));
    }
}
