package applock.lockapps.fingerprint.password.locker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.NumberPicker;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.dialog.RelockSelectTimeDialog;
import unnamed.AdMobInitializer;
import unnamed.AppItem;
import unnamed.AppLockManager;
import unnamed.CheckFragment;
import unnamed.LockPrefs;

/** The overlay lock's relock menu opens from its icon; the relock time chosen there, a custom one too, is stored. */
@RunWith(RobolectricTestRunner.class)
public class LockServiceRelockMenuTest {
    private static final String PKG = "com.example.chat";
    private Application app;

    @Before
    public void reset() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockService.currentPackage = null;
        LockService.lockedPackage = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
        app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
        app.getSharedPreferences("lock_sp", Context.MODE_PRIVATE).edit()
                .putString("pin_code", "1234").putInt("password_type", 1).putInt("lock_mode", 90).commit();
        ArrayList<AppItem> locked = new ArrayList<>();
        locked.add(new AppItem(PKG));
        AppLockManager.getInstance(app).setManagedAppList(locked);
    }

    private static void idle(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The lock shown over the app, with its relock menu opened. */
    private CheckFragment relockMenuOpened() {
        LockService service = Robolectric.buildService(LockService.class).get();
        service.windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        service.checkForegroundApp(PKG, PKG + ".MainActivity");
        idle(2000);
        CheckFragment lock = (CheckFragment) service.lockView;
        lock.findViewById(R.id.relock_icon).performClick();
        return lock;
    }

    @Test
    public void relockMenuOpensAndStoresTheChosenTime() {
        CheckFragment lock = relockMenuOpened();
        View menu = lock.findViewById(R.id.relock_menu_pop);
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertTrue(lock.findViewById(R.id.option_custom_time).isSelected());

        lock.findViewById(R.id.option_after_screen_off).performClick();
        idle(200);

        assertEquals(-1, AppLockManager.getInstance(app).getLockMode());
        assertEquals(View.GONE, menu.getVisibility());
    }

    @Test
    public void customTimeChosenInItsDialogIsStored() {
        CheckFragment lock = relockMenuOpened();
        lock.findViewById(R.id.option_custom_time).performClick();
        idle(200);

        RelockSelectTimeDialog dialog = (RelockSelectTimeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        NumberPicker minutes = dialog.findViewById(R.id.npv_minute);
        assertEquals(1, minutes.getValue());
        minutes.setValue(2);
        dialog.findViewById(R.id.confirm_button).performClick();

        assertEquals(2 * 60 + 30, AppLockManager.getInstance(app).getLockMode());
    }
}
