package unnamed;

import android.content.Context;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

/** The application context, for code that has no context of its own. */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Context get() {
        return LockApplication.instance;
    }

    public static Context appContext() {
        return get();
    }
}
