/*
 * Runs one job of the lock service, picked by the type byte fixed at construction, on whatever
 * thread posts it. Every job reads and writes the service's own fields (sensor manager, window
 * view, receivers, timer, launcher sets), so the runnable keeps no state of its own. Any exception
 * a job throws is caught and passed to ConfigUtils.reportException, so a failing job does not end
 * the posting thread. The polling timer that startChecking creates keeps running checkTopActivity
 * only while its service is still LockService.instance.
 */
package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import applock.lockapps.fingerprint.password.locker.receiver.MasterReceiver;
import applock.lockapps.fingerprint.password.locker.service.LockService;

/**
 * The work of the lock service (LockService), by type:
 * 0 / 4 listen to the gravity (or acceleration) sensor for flip-to-relock, when it is on;
 * 1 detach the lock view that removeLockView hid a moment ago;
 * 2 (onCreate, main thread) register the receivers and start watching the foreground app;
 * 3 (onCreate, background, and again when "lock uninstall" is switched) load the locked apps and, with that
 *   switch on, the system's uninstall screen activities;
 * 5 stop listening to the sensor;
 * 6 (the service's thread, on one of the app's own broadcasts) schedule the screen-off job;
 * 7 a second after the recent-apps key: its press count starts over.
 */
public final class ServiceRunnable implements Runnable {
    /** How often the foreground app is checked. */
    public static final long CHECK_PERIOD_MS = 200L;

    public final LockService service;
    public final byte type;

    public ServiceRunnable(LockService service, byte type) {
        this.service = service;
        this.type = type;
    }

    @Override
    public void run() {
        try {
            // Any byte outside 0 to 7 reaches the empty default and does nothing.
            switch (type) {
                case 0:
                case 4:
                    startSensor();
                    return;
                case 1:
                    detachHiddenView();
                    return;
                case 2:
                    registerReceivers();
                    startChecking();
                    return;
                case 3:
                    loadLockData();
                    return;
                case 5:
                    // The manager stays null until startSensor has fetched it, so stopping before
                    // any start does nothing.
                    if (service.sensorManager != null) {
                        service.sensorManager.unregisterListener(service);
                    }
                    return;
                case 6:
                    service.scheduleScreenOffJob();
                    return;
                case 7:
                    service.lockFailures = 0;
                    return;
                default:
            }
        } catch (Exception e) {
            // Only Exception is caught; an Error still propagates to the posting thread.
            ConfigUtils.reportException(e);
        }
    }

    private void startSensor() {
        Context context = service.getApplicationContext();
        // With flip-to-relock off, the job returns before any manager is fetched or listener
        // registered.
        if (!AppLockManager.getInstance(context).isScreenDownEnabled()) {
            return;
        }
        if (service.sensorManager == null) {
            service.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }
        SensorManager manager = service.sensorManager;
        if (manager == null) {
            return;
        }
        // Dropping every earlier registration first means repeated starts (types 0 and 4) leave
        // the service on one sensor only.
        manager.unregisterListener(service);
        // Gravity is preferred and the accelerometer is the fallback; with neither sensor present,
        // nothing is registered.
        Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        if (sensor == null) {
            sensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        if (sensor != null) {
            manager.registerListener(service, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    private void detachHiddenView() {
        View view = service.windowView;
        // The field is cleared before the check, so a view is detached at most once. A view that
        // is visible again or already has no parent is left in place, but its reference is still
        // dropped.
        service.windowView = null;
        if (view != null && view.getParent() != null && view.getVisibility() != View.VISIBLE) {
            service.getWindowManager().removeViewImmediate(view);
        }
    }

    private void registerReceivers() {
        Context context = service.getApplicationContext();
        // Each receiver is created only while its field is null, so running type 2 again keeps the
        // receivers already registered.
        if (service.screenOffReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            filter.addAction(Intent.ACTION_CONFIGURATION_CHANGED);
            service.screenOffReceiver = new LockServiceReceiver(service, (byte) 1);
            register(service.screenOffReceiver, filter);
        }
        if (service.masterReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            filter.addAction(Intent.ACTION_PACKAGE_FULLY_REMOVED);
            // Package broadcasts carry a package: data URI, and a filter without this scheme would
            // match none of them.
            filter.addDataScheme("package");
            service.masterReceiver = new MasterReceiver();
            register(service.masterReceiver, filter);
        }
        if (service.homeReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("applock.lockapps.fingerprint.password.locker.skip_remove");
            filter.addAction("applock.lockapps.fingerprint.password.locker.skip_settings");
            filter.addAction("applock.lockapps.fingerprint.password.locker.unlock_success_in_activity");
            filter.addAction("applock.lockapps.fingerprint.password.locker.add_lock");
            service.homeReceiver = new LockServiceReceiver(service, (byte) 0);
            // The app's own actions go through LocalBroadcastManager, so only broadcasts sent
            // inside this process reach homeReceiver.
            LocalBroadcastManager.getInstance(context).registerReceiver(service.homeReceiver, filter);
        }
    }

    private void register(android.content.BroadcastReceiver receiver, IntentFilter filter) {
        // From API 33 an export flag is passed; RECEIVER_EXPORTED lets broadcasts from outside the
        // app reach these receivers.
        if (Build.VERSION.SDK_INT >= 33) {
            service.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            service.registerReceiver(receiver, filter);
        }
    }

    /**
     * Cancelling the previous timer first keeps one polling timer per service. The task runs at 0
     * ms and then every 200 ms, so about five checks a second.
     */
    void startChecking() {
        if (service.timer != null) {
            service.timer.cancel();
        }
        Timer timer = new Timer();
        service.timer = timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // A task whose service is no longer the current instance cancels itself instead of
                // polling for that service.
                if (LockService.instance == service) {
                    service.checkTopActivity();
                } else {
                    cancel();
                }
            }
        }, 0L, CHECK_PERIOD_MS);
    }

    private void loadLockData() {
        Context context = service.getApplicationContext();
        AppLockManager manager = AppLockManager.getInstance(context);
        // The locked apps are queried only while the list is null. The query holds the manager's
        // monitor, and a null result leaves the list null so that the next type-3 run tries again.
        if (manager.lockedAppList == null) {
            ArrayList apps;
            synchronized (manager) {
                apps = AppLockDatabase.queryLockApps(context,
                        "select * from lock_app_info where is_locked = 1 order by app_name asc", true);
            }
            if (apps != null) {
                manager.setManagedAppList(apps);
            }
        }
        // Both sets are emptied on every run, so switching "lock uninstall" off leaves them empty;
        // with it on, they are refilled from the handlers of ACTION_DELETE for this app's own
        // package.
        service.launcherPackages.clear();
        service.launcherClasses.clear();
        if (AppLockManager.isUninstallEventEnabled(context)) {
            service.collectLauncherPackages(new Intent(Intent.ACTION_DELETE,
                    Uri.parse("package:" + context.getPackageName())));
        }
    }
}
