package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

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
import unnamed.AppLockManager;
import unnamed.LockPrefs;

/** Password settings: "change password" leads to the PIN set-up, which replaces the PIN; a knock code needs a subscription. */
@RunWith(RobolectricTestRunner.class)
public class PasswordSettingsActivityTest {
    @Before
    public void reset() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
        prefs().edit().putString("pin_code", "1234").putInt("password_type", 1).putBoolean("has_set_pwd", true).commit();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("lock_sp", Context.MODE_PRIVATE);
    }

    private static Intent clickChangePassword() {
        PasswordSettingsActivity settings = Robolectric.buildActivity(PasswordSettingsActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.change_password_layout).performClick();
        return Shadows.shadowOf(settings).getNextStartedActivity();
    }

    private static void type(InitLockPasswordActivity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            key(activity.findViewById(R.id.keyboard_layout), String.valueOf(digit)).performClick();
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
    public void changePasswordReplacesPin() {
        Intent next = clickChangePassword();
        assertEquals(InitLockPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(InitLockPasswordActivity.EXTRA_CHANGE_PASSWORD, false));

        InitLockPasswordActivity setup = Robolectric.buildActivity(InitLockPasswordActivity.class, next).setup().get();
        type(setup, "5678");
        type(setup, "5678");

        assertEquals("5678", prefs().getString("pin_code", null));
        assertTrue(setup.isFinishing());
    }

    @Test
    public void knockCodeChangeWithoutSubscriptionOpensSubscription() {
        prefs().edit().putInt("password_type", 3).commit();

        Intent next = clickChangePassword();

        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
    }
}
