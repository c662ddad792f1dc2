package common;

import android.content.Context;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

/**
 * The application's context for code that has no context of its own at hand (the junk cleaner's
 * widgets size their drawing with it).
 */
public final class AppContext {
    private AppContext() {
    }

    /** The running application. */
    public static Context getContext() {
        return LockApplication.instance;
    }
}
