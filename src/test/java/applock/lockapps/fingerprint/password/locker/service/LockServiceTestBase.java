package applock.lockapps.fingerprint.password.locker.service;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.WindowManager;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.activity.ScreenTestBase;
import applock.lockapps.fingerprint.password.locker.activity.LockPad;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import unnamed.AdMobInitializer;
import unnamed.AppItem;
import unnamed.AppLockManager;
import unnamed.CheckFragment;
import unnamed.LockPrefs;
import unnamed.VaultPreferences;

/** Shared start of the lock service tests: fresh prefs and lock manager, no app in front, and a locked app to open. */
@RunWith(RobolectricTestRunner.class)
public abstract class LockServiceTestBase {
    protected static final String PKG = "com.example.chat";
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetLockService() throws ReflectiveOperationException {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        VaultPreferences.instance = null;
        LockService.currentPackage = null;
        LockService.lockedPackage = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
        ScreenTestBase.freshEventBus();
    }

    protected void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Installs the app and puts it in the locked list, as the app list's lock switch does. */
    protected AppLockManager lockApp(String pkg) {
        install(pkg);
        AppLockManager manager = AppLockManager.getInstance(app);
        ArrayList<AppItem> locked = new ArrayList<>();
        locked.add(new AppItem(pkg));
        manager.setManagedAppList(locked);
        return manager;
    }

    /** The password as the set-up stores it: its key ("pin_code", "lock_pattern"), value and type (1 PIN, 0 pattern). */
    protected void storePassword(String key, String password, int passwordType) {
        app.getSharedPreferences("lock_sp", Context.MODE_PRIVATE).edit()
                .putString(key, password).putInt("password_type", passwordType).commit();
    }

    /** A lock service that shows its overlay lock: its window manager is looked up under a hidden name, empty here. */
    protected LockService overlayService() {
        LockService service = Robolectric.buildService(LockService.class).get();
        service.windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        return service;
    }

    /** The locked app comes to the front; the overlay lock the service shows over it. */
    protected static CheckFragment open(LockService service, String pkg, long settleSeconds) {
        service.checkForegroundApp(pkg, pkg + ".MainActivity");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(settleSeconds));
        return (CheckFragment) service.lockView;
    }

    protected static void type(CheckFragment lock, String digits) {
        LockPad.type(lock.keyboardView, digits);
    }
}
