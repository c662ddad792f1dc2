package applock.lockapps.fingerprint.password.locker.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import applock.lockapps.fingerprint.password.locker.activity.LockEmptyActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import unnamed.AdMobInitializer;
import unnamed.AppItem;
import unnamed.AppLockManager;
import unnamed.CheckFragment;
import unnamed.FakeCrashView;
import unnamed.LockPrefs;
import unnamed.VaultPreferences;

/** Fake crash over the overlay lock: while the cover is shown the unlock waits; holding its button down starts it. */
@RunWith(RobolectricTestRunner.class)
// A phone-sized screen: on a small one the lock skips its logo animation and starts the unlock at once.
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LockServiceFakeCrashTest {
    private static final String PKG = "com.example.bank";
    private Application app;

    @Before
    public void reset() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        VaultPreferences.instance = null;
        LockService.currentPackage = null;
        LockService.lockedPackage = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
        app = RuntimeEnvironment.getApplication();
    }

    /** Whether the unlock screen (LockEmptyActivity) was started since the last look. */
    private boolean unlockStarted() {
        boolean started = false;
        Intent next;
        while ((next = Shadows.shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && LockEmptyActivity.class.getName().equals(next.getComponent().getClassName())) {
                started = true;
            }
        }
        return started;
    }

    private static FakeCrashView cover(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof FakeCrashView) return (FakeCrashView) child;
            if (child instanceof ViewGroup) {
                FakeCrashView found = cover((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TextView lastText(ViewGroup group) {
        TextView last = null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) last = (TextView) child;
            if (child instanceof ViewGroup) {
                TextView found = lastText((ViewGroup) child);
                if (found != null) last = found;
            }
        }
        return last;
    }

    @Test
    public void unlockWaitsWhileTheCoverIsShown() {
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
        app.getSharedPreferences("lock_sp", Context.MODE_PRIVATE).edit()
                .putString("pin_code", "1234").putInt("password_type", 1).commit();
        ArrayList<AppItem> locked = new ArrayList<>();
        locked.add(new AppItem(PKG));
        AppLockManager.getInstance(app).setManagedAppList(locked);
        VaultPreferences.getInstance().setFakeCrashOpen(app, true);
        VaultPreferences.getInstance().setFakeCrash24Hour(app, System.currentTimeMillis() - 60_000L);
        LockService service = Robolectric.buildService(LockService.class).get();
        service.windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);

        service.checkForegroundApp(PKG, PKG + ".MainActivity");
        // The logo animation ends in the unlock start (AnimatorEndListener).
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        CheckFragment lock = (CheckFragment) service.lockView;
        FakeCrashView cover = cover(lock);
        assertNotNull(cover);
        assertFalse(unlockStarted());

        lastText(cover).performLongClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(unlockStarted());
    }
}
