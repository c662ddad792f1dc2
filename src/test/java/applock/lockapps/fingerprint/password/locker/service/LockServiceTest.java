/*
 * Tests whether an app coming to the front gets LockAppActivity. Three tests call
 * checkForegroundApp directly on a service that was never created, idle the main looper, then read
 * the activity start the application recorded and the service's static package fields. The
 * uninstall test instead creates the service and feeds it usage events, so its own periodic check
 * finds the app in front. Relock time, the lock_enable switch and the uninstall-lock switch each
 * decide the outcome.
 */
package applock.lockapps.fingerprint.password.locker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager;

import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;
import unnamed.AppLockManager;
import unnamed.LockPrefs;
import unnamed.ServiceRunnable;
import unnamed.ThreadUtils;

/** A locked, installed app coming to the foreground gets the lock screen. */
public class LockServiceTest extends LockServiceTestBase {
    /** An exempt package is locked with LockAppActivity rather than the overlay window. */
    private LockService serviceLocking() {
        AppLockManager manager = lockApp(PKG);
        manager.exemptPackages = new ArrayList<>();
        manager.exemptPackages.add(PKG);
        // get() without create() makes no lifecycle call, so nothing checks in the background and
        // each test runs the check by hand.
        return Robolectric.buildService(LockService.class).get();
    }

    /** Relock time: after an unlock, a delay keeps the app open on return; "relock on exit" (0) asks again. */
    @Test
    public void relockTimeDecidesWhetherReturningAppIsLockedAgain() {
        // A second installed app to switch to, so PKG leaves the foreground between the unlock and
        // the return.
        install("com.example.other");
        LockService service = serviceLocking();

        AppLockManager.setLockMode(60, app);
        service.checkForegroundApp(PKG, PKG + ".MainActivity");
        service.recordUnlock(PKG);
        service.checkForegroundApp("com.example.other", "com.example.other.Main");
        // Drops the lock screen that the first check started, so the assertion below sees only
        // what the return to PKG starts.
        Shadows.shadowOf(app).clearNextStartedActivities();
        service.checkForegroundApp(PKG, PKG + ".MainActivity");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Back within the 60-second relock time, no lock screen is started.
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());

        // With 0, the same unlock, leave and return sequence starts LockAppActivity again.
        AppLockManager.setLockMode(0, app);
        service.recordUnlock(PKG);
        service.checkForegroundApp("com.example.other", "com.example.other.Main");
        service.checkForegroundApp(PKG, PKG + ".MainActivity");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(LockAppActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The master switch (Settings writes lock_enable) turns locking off. */
    @Test
    public void masterSwitchOffLeavesLockedAppOpen() {
        LockService service = serviceLocking();
        // Written before the check runs, so that check already sees locking off.
        LockPrefs.getInstance().writeBoolean(app, "lock_enable", false);

        service.checkForegroundApp(PKG, PKG + ".MainActivity");
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void lockedInstalledAppInForegroundStartsLockScreen() {
        LockService service = serviceLocking();

        service.checkForegroundApp(PKG, PKG + ".MainActivity");
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // Both statics name PKG: it is the app in front and also the one being locked.
        assertEquals(PKG, LockService.currentPackage);
        assertEquals(PKG, LockService.lockedPackage);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(LockAppActivity.class.getName(), started.getComponent().getClassName());
        // The start comes from a service, not an activity, and Android refuses such starts without
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** A device's home screen and its package installer, whose uninstall screen answers the system's delete request. */
    private void installHomeAndUninstaller(ComponentName home, ComponentName uninstaller) {
        // Registers both components so intent resolution finds a home activity and an
        // ACTION_DELETE handler for package: URIs.
        ShadowPackageManager packages = Shadows.shadowOf(app.getPackageManager());
        IntentFilter homeFilter = new IntentFilter(Intent.ACTION_MAIN);
        homeFilter.addCategory(Intent.CATEGORY_HOME);
        homeFilter.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addActivityIfNotPresent(home);
        packages.addIntentFilterForActivity(home, homeFilter);
        IntentFilter deleteFilter = new IntentFilter(Intent.ACTION_DELETE);
        deleteFilter.addCategory(Intent.CATEGORY_DEFAULT);
        deleteFilter.addDataScheme("package");
        packages.addActivityIfNotPresent(uninstaller);
        packages.addIntentFilterForActivity(uninstaller, deleteFilter);
    }

    /** The activity comes to the front, as the usage events that the service's check reads tell it. */
    private void bringToFront(ComponentName activity) throws InterruptedException {
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        Shadows.shadowOf(usage).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent()
                .setPackage(activity.getPackageName()).setClass(activity.getClassName())
                .setEventType(UsageEvents.Event.ACTIVITY_RESUMED).setTimeStamp(System.currentTimeMillis()).build());
        // Polls for up to 50 × 50 ms, 2.5 seconds, until the service reports the package in front;
        // if it never does, the wait just ends and the assertions decide.
        for (int i = 0; i < 50 && !activity.getPackageName().equals(LockService.foregroundPackage); i++) {
            Thread.sleep(50);
        }
        // Two more check periods let a check after the switch finish, and idle() runs the
        // main-thread work it posted.
        Thread.sleep(2 * ServiceRunnable.CHECK_PERIOD_MS);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** "Lock uninstall" off: the system's uninstall screen in front stays open; switched on, it gets the lock, the home screen none. */
    @Test
    public void uninstallScreenIsLockedOnlyWithItsSwitchOn() throws Exception {
        ComponentName home = new ComponentName("com.example.launcher", "com.example.launcher.Home");
        ComponentName uninstaller = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.UninstallerActivity");
        installHomeAndUninstaller(home, uninstaller);
        lockApp(PKG);
        // The accessibility service is listed as enabled and the overlay permission granted before
        // create(), so the service starts with both in place.
        Settings.Secure.putString(app.getContentResolver(), "enabled_accessibility_services",
                app.getPackageName() + "/" + LockAccessibilityService.class.getName());
        ShadowSettings.setCanDrawOverlays(true);
        ServiceController<LockService> running = Robolectric.buildService(LockService.class).create();
        ThreadUtils.getExecutor(-1).submit(() -> { }).get();

        bringToFront(home);
        bringToFront(uninstaller);
        // With the switch off, the uninstaller in front is not locked.
        assertNull(LockService.lockedPackage);

        // Home, which holds this switch, is behind its check: the switch is set here by hand.
        AppLockManager.setUninstallLockEnabled(app, true);
        ThreadUtils.getExecutor(-1).submit(() -> { }).get();
        bringToFront(home);
        // Home stays unlocked even with the switch on; only the uninstaller that follows gets the
        // lock.
        assertNull(LockService.lockedPackage);
        bringToFront(uninstaller);
        assertEquals(uninstaller.getPackageName(), LockService.lockedPackage);
        running.destroy();
    }
}
