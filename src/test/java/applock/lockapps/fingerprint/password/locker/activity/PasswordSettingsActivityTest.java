/*
 * These tests share the lock_sp SharedPreferences, which are seeded before each test with PIN
 * 1234, type 1 and has_set_pwd. open() builds PasswordSettingsActivity and idles the main looper,
 * and clickChangePassword returns the activity started by the change-password row. Tests change
 * the preferences first to pick a branch, act on the settings screen or on the next activity built
 * from the captured intent, and then read the preferences back.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.view.PasswordTypePopup;

/**
 * Password settings: "change password" leads to the PIN set-up, which replaces the PIN; a knock code needs a
 * subscription; the lock type menu marks the type in use, and a type chosen there (already set up) is used from then on;
 * closing the face unlock "turn off" sheet keeps face unlock on.
 */
public class PasswordSettingsActivityTest extends ScreenTestBase {
    @Before
    public void storePin() {
        // commit() writes at once, so the values are there when the activity reads them during
        // setup.
        prefs().edit().putString("pin_code", "1234").putInt("password_type", 1).putBoolean("has_set_pwd", true).commit();
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("lock_sp", Context.MODE_PRIVATE);
    }

    private static PasswordSettingsActivity open() {
        PasswordSettingsActivity settings = Robolectric.buildActivity(PasswordSettingsActivity.class).setup().get();
        // Idling runs work the activity posted during setup before any view is tapped.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    private static Intent clickChangePassword() {
        PasswordSettingsActivity settings = open();
        settings.findViewById(R.id.change_password_layout).performClick();
        return Shadows.shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void changePasswordReplacesPin() {
        Intent next = clickChangePassword();
        assertEquals(InitLockPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(InitLockPasswordActivity.EXTRA_CHANGE_PASSWORD, false));

        InitLockPasswordActivity setup = Robolectric.buildActivity(InitLockPasswordActivity.class, next).setup().get();
        // The same PIN is typed twice, once to enter it and once to confirm it, before the set-up
        // stores it. LockPad.type idles 1500 ms after each entry.
        LockPad.type(setup.findViewById(R.id.keyboard_layout), "5678");
        LockPad.type(setup.findViewById(R.id.keyboard_layout), "5678");

        assertEquals("5678", prefs().getString("pin_code", null));
        assertTrue(setup.isFinishing());
    }

    @Test
    public void knockCodeChangeWithoutSubscriptionOpensSubscription() {
        // Type 3 is the knock code here. No subscription flag is set in this test, so the change
        // leads to SubscriptionActivity.
        prefs().edit().putInt("password_type", 3).commit();

        Intent next = clickChangePassword();

        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void patternChosenInTheTypeMenuBecomesTheLockType() {
        // A stored pattern makes pattern a type that is already set up, so choosing it in the menu
        // switches straight to it.
        prefs().edit().putString("lock_pattern", "0124").commit();
        PasswordSettingsActivity settings = open();
        settings.findViewById(R.id.password_type_layout).performClick();
        PasswordTypePopup menu = settings.passwordTypePopup;
        // The PIN-4 entry is marked because the seeded type is 1.
        assertTrue(menu.findViewById(R.id.password_type_pin4).isSelected());

        menu.findViewById(R.id.password_type_pattern).performClick();

        // 0 is the pattern type, as in LockPad.chooseType.
        assertEquals(0, prefs().getInt("password_type", -1));
        assertTrue(menu.findViewById(R.id.password_type_pattern).isSelected());
    }

    @Test
    public void closingFaceIdCloseSheetKeepsFaceIdOn() {
        // Without the face feature reported by the package manager, the face unlock row would not
        // apply.
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FACE, true);
        prefs().edit().putBoolean("enable_face_id", true).commit();
        PasswordSettingsActivity settings = open();
        settings.findViewById(R.id.enable_face_id_layout).performClick();

        // The close button is pressed, not the confirm button, so the setting must stay on.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_close).performClick();

        assertTrue(prefs().getBoolean("enable_face_id", false));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
