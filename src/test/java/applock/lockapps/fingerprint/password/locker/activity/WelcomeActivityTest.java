/*
 * Opens the welcome screen on reset prefs, taps start, then checks the stored flag, the next
 * intent and that the screen finishes.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.R;
import unnamed.LockPrefs;

/** First-run welcome: "start" ends the new-user state and opens the first PIN set-up. */
public class WelcomeActivityTest extends ScreenTestBase {
    @Test
    public void startEndsNewUserStateAndOpensFirstPinSetup() {
        // An unset flag reads as its default true, so a fresh install counts as new.
        assertTrue(LockPrefs.getInstance().readBoolean(app, "is_new_user", true));
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        activity.findViewById(R.id.welcome_start).performClick();

        // Read straight from the lock_sp file rather than through LockPrefs, so the written value
        // itself is checked.
        assertFalse(app.getSharedPreferences("lock_sp", Context.MODE_PRIVATE).getBoolean("is_new_user", true));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(InitLockPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(InitLockPasswordActivity.EXTRA_KEY, false));
        // Finishing takes the welcome screen off the back stack.
        assertTrue(activity.isFinishing());
    }
}
