package applock.lockapps.fingerprint.password.locker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Shadows;

import unnamed.AppLockManager;
import unnamed.CheckFragment;
import unnamed.LockPrefs;

/**
 * The lock service's overlay lock: it tells the user what to enter (the PIN tip over a PIN pad, the pattern tip over
 * a pattern) and takes the PIN on its pad: a wrong one counts a try and asks for another, the right one unlocks the app;
 * after six wrong ones the pad rests until the 30-second lockout is over.
 */
public class LockServiceOverlayTest extends LockServiceTestBase {
    @Test
    public void overlayPinPadCountsWrongPinAndUnlocksOnRightPin() {
        storePassword("pin_code", "1234", 1);
        lockApp(PKG);
        LockService service = overlayService();
        CheckFragment lock = open(service, PKG, 2);

        assertNotNull(lock.getLockView().getParent());
        assertEquals(View.VISIBLE, lock.keyboardView.getVisibility());
        assertEquals("Enter your PIN", lock.actionTipView.getText().toString());

        type(lock, "9999");
        assertEquals("Unlock failed. Try again.", lock.errorTipView.getText().toString());
        assertTrue(lock.failedAttempts > 0);
        assertTrue(AppLockManager.getUnlockErrorCount(app) > 0);
        assertFalse(service.unlockedPackages.containsKey(PKG));

        type(lock, "1234");
        assertTrue(service.unlockedPackages.containsKey(PKG));
        assertEquals(1, LockPrefs.getInstance().readInt(0, app, "unlock_app_counts"));
        assertEquals(0, AppLockManager.getUnlockErrorCount(app));
    }

    /** Six wrong PINs lock the pad for 30 seconds, the right PIN too; when the time is up, the pad takes a PIN again. */
    @Test
    public void padComesBackWhenTheLockoutIsOver() {
        storePassword("pin_code", "1234", 1);
        lockApp(PKG);
        LockService service = overlayService();
        CheckFragment lock = open(service, PKG, 2);
        for (int i = 0; i < 6; i++) {
            type(lock, "9999");
        }
        assertFalse(lock.keyboardView.isEnabled());
        assertTrue(lock.actionTipView.getText().toString().startsWith("Try again in"));
        type(lock, "1234");
        assertFalse(service.unlockedPackages.containsKey(PKG));

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(lock.keyboardView.isEnabled());
        assertEquals("Enter your PIN", lock.actionTipView.getText().toString());
        type(lock, "1234");
        assertTrue(service.unlockedPackages.containsKey(PKG));
    }

    @Test
    public void patternLockShowsThePatternTip() {
        storePassword("lock_pattern", "0124", 0);
        lockApp(PKG);
        CheckFragment lock = open(overlayService(), PKG, 2);

        assertEquals("Draw your pattern", lock.actionTipView.getText().toString());
    }
}
