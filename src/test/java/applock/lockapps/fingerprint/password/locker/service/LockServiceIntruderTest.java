package applock.lockapps.fingerprint.password.locker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import unnamed.AdMobInitializer;
import unnamed.AppItem;
import unnamed.AppLockManager;
import unnamed.CheckFragment;
import unnamed.LockPrefs;

/** Intruder photo: with a limit of 2 wrong tries, one wrong PIN counts once and takes no photo; the second takes it. */
@RunWith(RobolectricTestRunner.class)
public class LockServiceIntruderTest {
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

    private static void type(CheckFragment lock, String digits) {
        for (char digit : digits.toCharArray()) {
            key(lock.keyboardView, String.valueOf(digit)).performClick();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    private static View key(ViewGroup group, String digit) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (digit.equals(child.getTag(R.id.pin_number_text))) return child;
            if (child instanceof ViewGroup) {
                View found = key((ViewGroup) child, digit);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void eachWrongPinCountsOnceAndThePhotoWaitsForTheLimit() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
        // The PIN, and the intruder photo switched on after 2 wrong tries, as the settings store them.
        app.getSharedPreferences("lock_sp", Context.MODE_PRIVATE).edit()
                .putString("pin_code", "1234").putInt("password_type", 1)
                .putBoolean("enable_intruder", true).putInt("intruder_chance", 2).commit();
        AppLockManager manager = AppLockManager.getInstance(app);
        ArrayList<AppItem> locked = new ArrayList<>();
        locked.add(new AppItem(PKG));
        manager.setManagedAppList(locked);
        LockService service = Robolectric.buildService(LockService.class).get();
        // The service looks its window manager up under a hidden name, empty here.
        service.windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        service.checkForegroundApp(PKG, PKG + ".MainActivity");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        CheckFragment lock = (CheckFragment) service.lockView;

        type(lock, "9999");
        assertEquals(1, lock.failedAttempts);
        assertEquals(1, AppLockManager.getUnlockErrorCount(app));
        assertNull(lock.intruderCamera);
        assertFalse(LockPrefs.getInstance().readBoolean(app, "is_new_intruder", false));

        type(lock, "9999");
        assertEquals(2, lock.failedAttempts);
        assertEquals(2, AppLockManager.getUnlockErrorCount(app));
        assertNotNull(lock.intruderCamera);
        assertTrue(LockPrefs.getInstance().readBoolean(app, "is_new_intruder", false));
    }
}
