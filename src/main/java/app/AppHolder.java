package app;

import android.content.Context;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

/**
 * Gives code that runs outside a screen (the accessibility service's worker) the application
 * context, and keeps whether the app now in front is one the lock leaves alone.
 */
public final class AppHolder {
    public static final Companion Companion = new Companion();
    private static final AppHolder INSTANCE = new AppHolder();

    /** Set while the app in front is not one to lock (a system dialog or overlay, or no activity). */
    public volatile boolean foregroundIgnored;

    public static final class Companion {
        private Companion() {
        }

        public Context getContext() {
            return LockApplication.instance;
        }

        public AppHolder getInstance() {
            return INSTANCE;
        }
    }
}
