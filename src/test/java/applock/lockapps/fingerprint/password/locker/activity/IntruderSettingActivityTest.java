/*
 * Opens IntruderSettingActivity, clicks the intruder row to show its option popup, picks the
 * two-tries choice, and checks the value stored in the lock_sp preferences and read back through
 * AppLockManager.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.R;
import unnamed.AppLockManager;

/** Intruder settings: the number of wrong tries before a photo is chosen from the menu and kept for the lock screens. */
public class IntruderSettingActivityTest extends ScreenTestBase {
    @Test
    public void choosingTwoTriesIsSavedForTheLockScreen() {
        IntruderSettingActivity activity = Robolectric.buildActivity(IntruderSettingActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Before any choice the manager reports 3, which the test takes as the starting value.
        assertEquals(3, AppLockManager.getInstance(app).getIntruderChance());

        activity.findViewById(R.id.enable_intruder_layout).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The choice is reached through the activity's optionPopup field, because the popup draws
        // in its own window outside the activity's view tree.
        activity.optionPopup.findViewById(R.id.intruder_chance_2).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        SharedPreferences prefs = app.getSharedPreferences("lock_sp", Context.MODE_PRIVATE);
        assertEquals(2, prefs.getInt("intruder_chance", -1));
        // The choice also sets seted_intruder, and the popup is closed once the value is stored.
        assertTrue(prefs.getBoolean("seted_intruder", false));
        assertEquals(2, AppLockManager.getInstance(app).getIntruderChance());
        assertFalse(activity.optionPopup.isShowing());
    }
}
