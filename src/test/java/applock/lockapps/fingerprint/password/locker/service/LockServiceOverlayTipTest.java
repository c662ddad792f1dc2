package applock.lockapps.fingerprint.password.locker.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.WindowManager;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import unnamed.AdMobInitializer;
import unnamed.AppItem;
import unnamed.AppLockManager;
import unnamed.CheckFragment;
import unnamed.LockPrefs;

/** The lock service's overlay lock tells the user what to enter: the PIN tip over a PIN pad, the pattern tip over a pattern. */
@RunWith(RobolectricTestRunner.class)
public class LockServiceOverlayTipTest {
    private static final String PKG = "com.example.chat";

    @Before
    public void reset() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockService.currentPackage = null;
        LockService.lockedPackage = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
    }

    /** Locks PKG with the stored password kind and returns the tip the overlay shows when PKG comes to the front. */
    private static String overlayTip(String key, String password, int passwordType) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
        app.getSharedPreferences("lock_sp", Context.MODE_PRIVATE).edit()
                .putString(key, password).putInt("password_type", passwordType).commit();
        ArrayList<AppItem> locked = new ArrayList<>();
        locked.add(new AppItem(PKG));
        AppLockManager.getInstance(app).setManagedAppList(locked);
        LockService service = Robolectric.buildService(LockService.class).get();
        // The service looks its window manager up under a hidden name, empty here.
        service.windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);

        service.checkForegroundApp(PKG, PKG + ".MainActivity");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        return ((CheckFragment) service.lockView).actionTipView.getText().toString();
    }

    @Test
    public void pinLockShowsThePinTip() {
        assertEquals("Enter your PIN", overlayTip("pin_code", "1234", 1));
    }

    @Test
    public void patternLockShowsThePatternTip() {
        assertEquals("Draw your pattern", overlayTip("lock_pattern", "0124", 0));
    }
}
