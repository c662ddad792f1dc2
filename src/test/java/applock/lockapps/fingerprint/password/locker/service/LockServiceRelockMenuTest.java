/*
 * Drives the relock menu on the overlay lock that the base class opens, with a PIN and a stored
 * relock time of 90 set before each test, and reads the result back through
 * AppLockManager.getLockMode. Each click is followed by a 200 ms advance of the main looper's
 * clock before anything is checked.
 */
package applock.lockapps.fingerprint.password.locker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.dialog.RelockSelectTimeDialog;
import unnamed.AppLockManager;
import unnamed.CheckFragment;

/** The overlay lock's relock menu opens from its icon; the relock time chosen there, a custom one too, is stored. */
public class LockServiceRelockMenuTest extends LockServiceTestBase {
    @Before
    public void lockWithPin() {
        storePassword("pin_code", "1234", 1);
        // 90 is 1 minute 30 seconds. With it, the menu opens with the custom option selected and
        // the dialog's minute picker at 1, as the tests assert.
        app.getSharedPreferences("lock_sp", Context.MODE_PRIVATE).edit().putInt("lock_mode", 90).commit();
        lockApp(PKG);
    }

    /**
     * Advancing the paused looper's clock also runs delayed posts that a plain idle() would leave
     * queued.
     */
    private static void idle(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The lock shown over the app, with its relock menu opened. */
    private CheckFragment relockMenuOpened() {
        CheckFragment lock = open(overlayService(), PKG, 2);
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

        // -1 is what getLockMode reports once the after-screen-off option is taken, and the menu
        // is then hidden.
        assertEquals(-1, AppLockManager.getInstance(app).getLockMode());
        assertEquals(View.GONE, menu.getVisibility());
    }

    @Test
    public void customTimeChosenInItsDialogIsStored() {
        CheckFragment lock = relockMenuOpened();
        lock.findViewById(R.id.option_custom_time).performClick();
        idle(200);

        // The custom option shows a RelockSelectTimeDialog, found as the latest dialog Robolectric
        // saw.
        RelockSelectTimeDialog dialog = (RelockSelectTimeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        NumberPicker minutes = dialog.findViewById(R.id.npv_minute);
        assertEquals(1, minutes.getValue());
        minutes.setValue(2);
        dialog.findViewById(R.id.confirm_button).performClick();

        // Only the minutes changed, from 1 to 2, so the 30 seconds of 90 stay: 2 * 60 + 30 = 150.
        assertEquals(2 * 60 + 30, AppLockManager.getInstance(app).getLockMode());
    }
}
