package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import unnamed.AppLockManager;
import unnamed.LockPrefs;

/** First start: the PIN is typed twice on the pad; only a matching confirmation is saved. */
@RunWith(RobolectricTestRunner.class)
public class InitLockPasswordActivityTest {
    private InitLockPasswordActivity activity;

    @Before
    public void start() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InitLockPasswordActivity.class)
                .putExtra(InitLockPasswordActivity.EXTRA_KEY, true);
        activity = Robolectric.buildActivity(InitLockPasswordActivity.class, intent).setup().get();
    }

    private void type(String digits) {
        ViewGroup pad = activity.findViewById(R.id.keyboard_layout);
        for (char digit : digits.toCharArray()) {
            key(pad, String.valueOf(digit)).performClick();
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

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("lock_sp", Context.MODE_PRIVATE);
    }

    @Test
    public void matchingPinIsSavedAndAppChoiceFollows() {
        type("1234");
        type("1234");

        assertEquals("1234", prefs().getString("pin_code", null));
        assertEquals(1, prefs().getInt("password_type", -1));
        assertTrue(prefs().getBoolean("has_set_pwd", false));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiLockAppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void differentConfirmationSavesNothing() {
        type("1234");
        type("5678");

        assertNull(prefs().getString("pin_code", null));
        assertFalse(prefs().getBoolean("has_set_pwd", false));
        assertFalse(activity.isFinishing());
    }
}
