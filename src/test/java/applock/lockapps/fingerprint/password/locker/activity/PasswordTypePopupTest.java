package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.view.PasswordTypePopup;
import unnamed.AdMobInitializer;
import unnamed.AppLockManager;
import unnamed.LockPrefs;

/** Password settings: the lock type menu marks the type in use, and a type chosen there (already set up) is used from then on. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTypePopupTest {
    @Before
    public void reset() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
        prefs().edit().putString("pin_code", "1234").putString("lock_pattern", "0124")
                .putInt("password_type", 1).putBoolean("has_set_pwd", true).commit();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("lock_sp", Context.MODE_PRIVATE);
    }

    @Test
    public void patternChosenInTheTypeMenuBecomesTheLockType() {
        PasswordSettingsActivity settings = Robolectric.buildActivity(PasswordSettingsActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.password_type_layout).performClick();
        PasswordTypePopup menu = settings.passwordTypePopup;
        assertTrue(menu.findViewById(R.id.password_type_pin4).isSelected());

        menu.findViewById(R.id.password_type_pattern).performClick();

        assertEquals(0, prefs().getInt("password_type", -1));
        assertTrue(menu.findViewById(R.id.password_type_pattern).isSelected());
    }
}
