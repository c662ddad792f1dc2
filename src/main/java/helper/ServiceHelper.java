package helper;

import android.content.Context;
import android.content.Intent;

import applock.lockapps.fingerprint.password.locker.service.LockService;

import unnamed.AppLockManager;
import unnamed.LockServiceController;

/** Starts, stops and checks the lock service (LockService). */
public final class ServiceHelper {
    private static final ServiceHelper INSTANCE = new ServiceHelper();

    public static ServiceHelper getInstance() {
        return INSTANCE;
    }

    public static ServiceHelper instance() {
        return INSTANCE;
    }

    private ServiceHelper() {
    }

    /** Starts the lock service when app locking is switched on and the overlay it needs is allowed. */
    public void start(Context context, String from, boolean force) {
        LockServiceController.startLockIfNeeded(context, from, from, force);
    }

    public void stop(Context context) {
        context.stopService(new Intent(context, LockService.class));
    }

    public boolean isRunning(Context context) {
        return LockServiceController.isServiceRunning(context);
    }

    /** App locking is switched on, so the lock service should run. */
    public boolean isSupported(Context context) {
        return AppLockManager.getInstance(context).isLockEnabled();
    }

    public boolean isEnabled(Context context) {
        return isRunning(context);
    }

    /** Starts the lock service that should run but does not. */
    public void requestEnable(Context context) {
        start(context, null, false);
    }
}
