package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import unnamed.AdMobInitializer;
import unnamed.AppLockManager;
import unnamed.LockPrefs;

/** Settings hub: its signature check stops the screen when the app is not signed with the release key. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Before
    public void reset() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
    }

    @Test
    public void unsignedBuildStopsAtTheSignatureCheck() {
        Throwable thrown = assertThrows(RuntimeException.class,
                () -> Robolectric.buildActivity(SettingsActivity.class).setup());
        while (!(thrown instanceof IllegalStateException) && thrown.getCause() != null) {
            thrown = thrown.getCause();
        }
        assertEquals("App signature check failed", thrown.getMessage());
    }
}
