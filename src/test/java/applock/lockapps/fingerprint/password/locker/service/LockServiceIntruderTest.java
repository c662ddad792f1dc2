package applock.lockapps.fingerprint.password.locker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;

import unnamed.AppLockManager;
import unnamed.CheckFragment;
import unnamed.LockPrefs;

/** Intruder photo: with a limit of 2 wrong tries, one wrong PIN counts once and takes no photo; the second takes it. */
public class LockServiceIntruderTest extends LockServiceTestBase {
    @Test
    public void eachWrongPinCountsOnceAndThePhotoWaitsForTheLimit() {
        storePassword("pin_code", "1234", 1);
        // The intruder photo switched on after 2 wrong tries, as the settings store it.
        app.getSharedPreferences("lock_sp", Context.MODE_PRIVATE).edit()
                .putBoolean("enable_intruder", true).putInt("intruder_chance", 2).commit();
        lockApp(PKG);
        CheckFragment lock = open(overlayService(), PKG, 2);

        type(lock, "9999");
        assertEquals(1, lock.failedAttempts);
        assertEquals(1, AppLockManager.getUnlockErrorCount(app));
        assertNull(lock.intruderCamera);
        assertFalse(LockPrefs.getInstance().readBoolean(app, "is_new_intruder", false));

        type(lock, "9999");
        assertEquals(2, lock.failedAttempts);
        assertEquals(2, AppLockManager.getUnlockErrorCount(app));
        assertNotNull(lock.intruderCamera);
        assertTrue(LockPrefs.getInstance().readBoolean(app, "is_new_intruder", false));
    }
}
