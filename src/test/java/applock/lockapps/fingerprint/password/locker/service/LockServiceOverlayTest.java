package applock.lockapps.fingerprint.password.locker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

/** The lock service's overlay lock takes the PIN on its pad: a wrong one counts a try, the right one unlocks the app. */
@RunWith(RobolectricTestRunner.class)
public class LockServiceOverlayTest {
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
    public void overlayPinPadCountsWrongPinAndUnlocksOnRightPin() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
        app.getSharedPreferences("lock_sp", Context.MODE_PRIVATE).edit()
                .putString("pin_code", "1234").putInt("password_type", 1).commit();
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
        assertNotNull(lock.getLockView().getParent());
        assertEquals(View.VISIBLE, lock.keyboardView.getVisibility());

        type(lock, "9999");
        assertTrue(lock.failedAttempts > 0);
        assertTrue(AppLockManager.getUnlockErrorCount(app) > 0);
        assertFalse(service.unlockedPackages.containsKey(PKG));

        type(lock, "1234");
        assertTrue(service.unlockedPackages.containsKey(PKG));
        assertEquals(1, LockPrefs.getInstance().readInt(0, app, "unlock_app_counts"));
        assertEquals(0, AppLockManager.getUnlockErrorCount(app));
    }
}
