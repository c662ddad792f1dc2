package applock.lockapps.fingerprint.password.locker.activity;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.zennolix.common.db.NewThemeInfoDb;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import unnamed.AdMobInitializer;
import unnamed.AppLockManager;
import unnamed.LockGroupDao;
import unnamed.LockGroupInfo;
import unnamed.LockPrefs;
import unnamed.VaultPreferences;

/** Shared start of the app's screen tests: fresh prefs, lock manager and event bus, no lock screen on return, ads initialised. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetApp() throws ReflectiveOperationException {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        VaultPreferences.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
        freshEventBus();
    }

    /**
     * The app's screens and tasks use EventBus's default bus, a static that outlives a test. An event an earlier test
     * posted to the main thread and left undelivered keeps that bus from delivering to the main thread again, so each
     * test gets a new one.
     */
    public static void freshEventBus() throws ReflectiveOperationException {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** The lock groups' database outlives one test: later tests must not find its groups. */
    public static void removeLockGroups(Context context) {
        LockGroupDao dao = NewThemeInfoDb.getInstance(context).lockGroupDao();
        for (LockGroupInfo left : dao.getAll()) dao.delete(left);
    }

    /** A launcher app on the device, as the start-up scan finds it (flags: ApplicationInfo.FLAG_SYSTEM for the phone's own). */
    protected void install(String pkg, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }
}
