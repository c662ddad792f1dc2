package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import unnamed.AdMobInitializer;
import unnamed.AppLockManager;
import unnamed.LockPrefs;
import unnamed.VaultPreferences;

/** Device lock screen settings speak of App Lock locking the phone, not of the vault. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenActivityWordingTest {
    @Before
    public void reset() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        VaultPreferences.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
    }

    @Test
    public void textsNameTheAppAsTheLockScreen() {
        LockScreenActivity screen = Robolectric.buildActivity(LockScreenActivity.class).setup().get();

        assertEquals("Use App Lock as your lock screen",
                ((TextView) screen.findViewById(R.id.lock_screen_desc)).getText().toString());
        assertEquals("Turn off the system screen lock to unlock only with App Lock",
                ((TextView) screen.findViewById(R.id.lock_screen_setting_desc)).getText().toString());
    }
}
