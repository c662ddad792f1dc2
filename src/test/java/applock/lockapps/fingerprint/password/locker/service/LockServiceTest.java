package applock.lockapps.fingerprint.password.locker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;
import unnamed.AppLockManager;
import unnamed.LockPrefs;

/** A locked, installed app coming to the foreground gets the lock screen. */
public class LockServiceTest extends LockServiceTestBase {
    /** An exempt package is locked with LockAppActivity rather than the overlay window. */
    private LockService serviceLocking() {
        AppLockManager manager = lockApp(PKG);
        manager.exemptPackages = new ArrayList<>();
        manager.exemptPackages.add(PKG);
        return Robolectric.buildService(LockService.class).get();
    }

    /** Relock time: after an unlock, a delay keeps the app open on return; "relock on exit" (0) asks again. */
    @Test
    public void relockTimeDecidesWhetherReturningAppIsLockedAgain() {
        install("com.example.other");
        LockService service = serviceLocking();

        AppLockManager.setLockMode(60, app);
        service.checkForegroundApp(PKG, PKG + ".MainActivity");
        service.recordUnlock(PKG);
        service.checkForegroundApp("com.example.other", "com.example.other.Main");
        Shadows.shadowOf(app).clearNextStartedActivities();
        service.checkForegroundApp(PKG, PKG + ".MainActivity");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());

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

        assertEquals(PKG, LockService.currentPackage);
        assertEquals(PKG, LockService.lockedPackage);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(LockAppActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
