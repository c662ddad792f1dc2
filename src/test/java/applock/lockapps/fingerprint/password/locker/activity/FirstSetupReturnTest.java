package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import unnamed.LockPrefs;

/**
 * Coming back from the background (LockApplication's lock on return): the first password set-up
 * shows no lock screen, as no password exists yet; changing the password does.
 */
public class FirstSetupReturnTest extends ScreenTestBase {
    @Before
    public void setUp() {
        LockApplication.skipLock = false;
        LockApplication.lastUnlockTime = 0;
    }

    /** Starts the screen, sends the app to the background and back, and gives the screen it opened then. */
    private static Intent returnTo(Class<? extends Activity> screenClass, boolean passwordSet, String extra) {
        LockPrefs.getInstance().writeBoolean(RuntimeEnvironment.getApplication(), "has_set_pwd", passwordSet);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screenClass).putExtra(extra, true);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(screenClass, intent).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        screen.pause().stop();
        Shadows.shadowOf(screen.get()).clearNextStartedActivities();
        screen.start().resume();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return Shadows.shadowOf(screen.get()).getNextStartedActivity();
    }

    @Test
    public void noLockOnReturnToFirstPasswordSetup() {
        assertNull(returnTo(InitLockPasswordActivity.class, false, InitLockPasswordActivity.EXTRA_KEY));
    }

    @Test
    public void lockOnReturnToPasswordChange() {
        Intent next = returnTo(InitLockPasswordActivity.class, true, InitLockPasswordActivity.EXTRA_CHANGE_PASSWORD);
        assertEquals(LockAppActivity.class.getName(), next.getComponent().getClassName());
    }
}
