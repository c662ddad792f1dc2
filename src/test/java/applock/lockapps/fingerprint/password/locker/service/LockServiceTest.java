package applock.lockapps.fingerprint.password.locker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;
import unnamed.AppItem;
import unnamed.AppLockManager;
import unnamed.LockPrefs;

/** A locked, installed app coming to the foreground gets the lock screen. */
@RunWith(RobolectricTestRunner.class)
public class LockServiceTest {
    private static final String PKG = "com.example.chat";

    @Before
    public void reset() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockService.currentPackage = null;
        LockService.lockedPackage = null;
    }

    private static void install(Application app, String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static LockService serviceLocking(Application app) {
        install(app, PKG);
        AppLockManager manager = AppLockManager.getInstance(app);
        ArrayList<AppItem> locked = new ArrayList<>();
        locked.add(new AppItem(PKG));
        manager.setManagedAppList(locked);
        manager.exemptPackages = new ArrayList<>();
        manager.exemptPackages.add(PKG);
        return Robolectric.buildService(LockService.class).get();
    }

    /** Relock time: after an unlock, a delay keeps the app open on return; "relock on exit" (0) asks again. */
    @Test
    public void relockTimeDecidesWhetherReturningAppIsLockedAgain() {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "com.example.other");
        LockService service = serviceLocking(app);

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
        Application app = RuntimeEnvironment.getApplication();
        LockService service = serviceLocking(app);
        LockPrefs.getInstance().writeBoolean(app, "lock_enable", false);

        service.checkForegroundApp(PKG, PKG + ".MainActivity");
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void lockedInstalledAppInForegroundStartsLockScreen() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
        AppLockManager manager = AppLockManager.getInstance(app);
        ArrayList<AppItem> locked = new ArrayList<>();
        locked.add(new AppItem(PKG));
        manager.setManagedAppList(locked);
        // An exempt package is locked with LockAppActivity rather than the overlay window.
        manager.exemptPackages = new ArrayList<>();
        manager.exemptPackages.add(PKG);
        LockService service = Robolectric.buildService(LockService.class).get();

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
