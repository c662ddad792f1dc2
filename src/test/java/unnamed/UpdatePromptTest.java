/*
 * Robolectric tests of the update dialog that TextHelper.showUpdateDialog builds on a bare
 * AppCompatActivity. Each test clears static state, opens the dialog through prompt() with a
 * market link and offered version 42, and clicks one button. It then checks which activity was
 * started and what was stored in the preferences that PrefsHelper.getPrefs returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

/** App update prompt (shown by the splash task behind its decoder check): "update" opens the store and records the version; "later" starts the wait. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {
    private static final String MARKET = "market://details?id=applock.example.update";
    private AppCompatActivity host;

    @Before
    public void open() {
        // Clears the static instance fields before every test, so nothing an earlier test left on
        // them carries over.
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private Dialog prompt() {
        // The last argument, 42, is the offered version, and the update test expects this same
        // number under update_version.
        TextHelper.showUpdateDialog(host, MARKET, "New version", "Faster locking", 42);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void updateOpensTheStoreAndRecordsTheOfferedVersion() {
        Dialog dialog = prompt();
        dialog.findViewById(R.id.update_button).performClick();

        Intent store = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(MARKET, store.getDataString());
        assertEquals(42, PrefsHelper.getPrefs(host).getInt("update_version", 0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void laterOpensNothingAndStartsTheLaunchCount() {
        Dialog dialog = prompt();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.later_button).getVisibility());
        dialog.findViewById(R.id.later_button).performClick();

        // After "later", no activity starts, update_later_count goes from 0 to 1, and
        // update_version keeps its default of 0, so only the update button records the offered
        // version.
        assertNull(Shadows.shadowOf(host).getNextStartedActivity());
        assertEquals(1, PrefsHelper.getPrefs(host).getInt("update_later_count", 0));
        assertEquals(0, PrefsHelper.getPrefs(host).getInt("update_version", 0));
    }
}
