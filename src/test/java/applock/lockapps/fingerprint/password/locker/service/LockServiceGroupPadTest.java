package applock.lockapps.fingerprint.password.locker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zennolix.common.db.NewThemeInfoDb;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.InitLockPatternSetupTest;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import unnamed.AdMobInitializer;
import unnamed.AppItem;
import unnamed.AppLockManager;
import unnamed.CheckFragment;
import unnamed.LockGroupDao;
import unnamed.LockGroupInfo;
import unnamed.LockPrefs;

/** Lock groups: the overlay lock of an app in a switched-on group takes the group's password on its pad, not the app's own. */
@RunWith(RobolectricTestRunner.class)
public class LockServiceGroupPadTest {
    private static final String PKG = "com.example.chat";
    /** SHA-1 of "0367", the dots down the left column, then bottom-middle. */
    private static final String HASH_0367 = "61bf9647580b2c32081f2464f4e89e4a5631e435";
    private Application app;

    @Before
    public void setUp() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockService.currentPackage = null;
        LockService.lockedPackage = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
        app = RuntimeEnvironment.getApplication();
        removeGroups();
    }

    @After
    public void removeGroups() { // the database outlives one test
        LockGroupDao dao = NewThemeInfoDb.getInstance(app).lockGroupDao();
        for (LockGroupInfo left : dao.getAll()) dao.delete(left);
    }

    /** The app's own PIN is 1234; the app belongs to a switched-on group of the given password. */
    private CheckFragment overlayOfGroupApp(int pwdType, String pwd) {
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
        app.getSharedPreferences("lock_sp", Context.MODE_PRIVATE).edit()
                .putString("pin_code", "1234").putInt("password_type", 1).commit();
        ArrayList<AppItem> locked = new ArrayList<>();
        locked.add(new AppItem(PKG));
        AppLockManager.getInstance(app).setManagedAppList(locked);
        LockGroupInfo group = new LockGroupInfo();
        group.groupName = "Work";
        group.pwdType = pwdType;
        group.pwd = pwd;
        group.lockedPackageNames = PKG;
        group.isOpenLock = true;
        NewThemeInfoDb.getInstance(app).lockGroupDao().insert(group);
        LockService service = Robolectric.buildService(LockService.class).get();
        // The service looks its window manager up under a hidden name, empty here.
        service.windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        service.checkForegroundApp(PKG, PKG + ".MainActivity");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return (CheckFragment) service.lockView;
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
        }
        return null;
    }

    @Test
    public void groupPinUnlocksAndTheAppsOwnPinDoesNot() {
        CheckFragment lock = overlayOfGroupApp(1, "1357");
        assertEquals(View.VISIBLE, lock.keyboardView.getVisibility());

        type(lock, "1234");
        assertTrue(lock.failedAttempts > 0);
        assertFalse(lock.lockService.unlockedPackages.containsKey(PKG));

        type(lock, "1357");
        assertTrue(lock.lockService.unlockedPackages.containsKey(PKG));
    }

    @Test
    public void groupPatternIsDrawnOnTheOverlaysGrid() {
        CheckFragment lock = overlayOfGroupApp(0, HASH_0367);
        View grid = lock.patternView;
        assertEquals(View.VISIBLE, grid.getVisibility());

        InitLockPatternSetupTest.draw(grid, 0, 0, 1, 0, 2, 0, 2, 2);
        assertTrue(lock.failedAttempts > 0);
        assertFalse(lock.lockService.unlockedPackages.containsKey(PKG));

        InitLockPatternSetupTest.draw(grid, 0, 0, 1, 0, 2, 0, 2, 1);
        assertTrue(lock.lockService.unlockedPackages.containsKey(PKG));
    }
}
