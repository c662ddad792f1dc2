package unnamed;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

/**
 * The running application for code that has no context of its own.
 */
public final class AppUtils4 {
    private AppUtils4() {
    }

    /** The application (set when it starts); it also runs tasks on the main thread. */
    public static LockApplication getAppContext() {
        return LockApplication.instance;
    }
}
