/*
 * Checks how the package receiver answers install events. Before each test a password is marked as
 * set and the static offer view is cleared by reflection. The first test calls onReceive on a new
 * receiver four times with ACTION_PACKAGE_ADDED, changing one condition each time: an update,
 * lock-new-apps off, no password, then all conditions met. Only the last call queues the package.
 * The second test starts the lock service, broadcasts two installs through the system and finds
 * the offer among the window manager's views. It then presses the offer's Lock button and checks
 * that both apps are locked, both in memory and in the lock database.
 */
package applock.lockapps.fingerprint.password.locker.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import applock.lockapps.fingerprint.password.locker.R;

import applock.lockapps.fingerprint.password.locker.activity.ScreenTestBase;
import applock.lockapps.fingerprint.password.locker.service.LockService;
import unnamed.AppLockManager;
import unnamed.LockPrefs;
import unnamed.ThreadUtils;

/**
 * Lock newly installed apps: an install is queued for the lock offer only with a password set and "lock new apps"
 * on, and not for updates; two installs heard by the running lock service put the offer on the screen, and its Lock
 * locks both.
 */
public class MasterReceiverTest extends ScreenTestBase {
    /**
     * Package used as the newly installed app; install gives it a launcher activity before any
     * event is sent.
     */
    private static final String PKG = "com.example.chat";

    @Before
    public void passwordSet() throws Exception {
        // Every test starts with a password set; the first test clears it and sets it again to
        // cover the no-password case.
        LockPrefs.getInstance().writeBoolean(app, "has_set_pwd", true);
        // The offer view is kept in a static across starts; each test's app makes its own.
        java.lang.reflect.Field offer = MasterReceiver.class.getDeclaredField("newAppView");
        // The field is private and static, so it is made accessible and set to null with no
        // receiver instance.
        offer.setAccessible(true);
        offer.set(null, null);
    }

    /** An installed app with a launcher entry. */
    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
        // A MAIN/LAUNCHER filter on a .Main activity makes queries for launcher activities find
        // the package.
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    /**
     * Builds the intent the system sends for a package change: a package: URI naming the app, plus
     * EXTRA_REPLACING, which is true when an installed app is updated rather than newly installed.
     */
    private static Intent packageEvent(String pkg, String action, boolean replacing) {
        return new Intent(action, Uri.parse("package:" + pkg)).putExtra(Intent.EXTRA_REPLACING, replacing);
    }

    @Test
    public void queuedOnlyWithPasswordAndSwitchOnAndNotForUpdates() {
        install(PKG);
        AppLockManager manager = AppLockManager.getInstance(app);
        // Replacing is true here, so this event is an update of an app already on the device.
        new MasterReceiver().onReceive(app, packageEvent(PKG, Intent.ACTION_PACKAGE_ADDED, true));
        assertEquals(0, manager.pendingAdds.size());

        // The switch is written false explicitly, so this case does not rest on its default value.
        LockPrefs.getInstance().writeBoolean(app, "enable_lock_new_app", false);
        new MasterReceiver().onReceive(app, packageEvent(PKG, Intent.ACTION_PACKAGE_ADDED, false));
        assertEquals(0, manager.pendingAdds.size());

        LockPrefs.getInstance().writeBoolean(app, "enable_lock_new_app", true);
        // Lock-new-apps is back on and the password flag is cleared, so the missing password is
        // the only condition that fails.
        LockPrefs.getInstance().writeBoolean(app, "has_set_pwd", false);
        new MasterReceiver().onReceive(app, packageEvent(PKG, Intent.ACTION_PACKAGE_ADDED, false));
        assertEquals(0, manager.pendingAdds.size());

        LockPrefs.getInstance().writeBoolean(app, "has_set_pwd", true);
        new MasterReceiver().onReceive(app, packageEvent(PKG, Intent.ACTION_PACKAGE_ADDED, false));
        // With every condition met, the package is the first queued entry.
        assertEquals(PKG, ((unnamed.AppItem) manager.pendingAdds.get(0)).packageName);
    }

    @Test
    public void twoInstallsHeardByTheLockServiceShowTheOfferWhoseLockLocksBoth() throws Exception {
        // The offer looks the window manager up under a hidden name (empty here): the app's
        // context answers it with the window service, as a device answers the decoded name.
        WindowManager windows = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService("", windows);
        // The lock service is created first and its main-looper work drained, so it is already
        // running when the installs are broadcast.
        Robolectric.buildService(LockService.class).create();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        for (String pkg : new String[]{PKG, "com.example.mail"}) {
            install(pkg);
            // Unlike the direct onReceive calls in the first test, this goes through the
            // application context, so receivers registered at run time get it.
            app.sendBroadcast(packageEvent(pkg, Intent.ACTION_PACKAGE_ADDED, false));
        }
        // Broadcast delivery and any views added to the window manager are processed on the main
        // looper, so it is idled before the count.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, AppLockManager.getInstance(app).pendingAdds.size());
        View offer = null;
        // The window manager shadow lists every view added to it; the offer is the view that
        // contains xlock_icon, and the last match wins.
        for (View shown : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            if (shown.findViewById(R.id.xlock_icon) != null) offer = shown;
        }
        assertNotNull("the new-app offer is not on the screen", offer);

        View lock = offer.findViewById(R.id.confirm_button);
        assertTrue("Lock is greyed out", lock.isEnabled());
        lock.performClick();
        // Blocks until an empty task submitted to executor -1 has run, which gives the work queued
        // there by the click time to finish before the checks.
        ThreadUtils.getExecutor(-1).submit(() -> { }).get();
        for (String pkg : new String[]{PKG, "com.example.mail"}) {
            assertTrue(pkg + " is not locked", AppLockManager.isAppLocked(app, pkg));
            // Reads the database file directly in read-only mode, so the check sees what was
            // stored rather than the manager's in-memory state.
            SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("lock_db").getPath(), null,
                    SQLiteDatabase.OPEN_READONLY);
            try (Cursor c = db.rawQuery("select is_locked from lock_app_info where package_name = ?", new String[]{pkg})) {
                assertTrue(pkg + " has no row", c.moveToFirst());
                // is_locked is read back as text, and a locked app's row holds 1.
                assertEquals("1", c.getString(0));
            } finally {
                db.close();
            }
        }
    }
}
