/*
 * Robolectric drives LockAppActivity directly here, with no lock service in between. The first
 * test moves the static unlock time back a little and runs only onCreate; it then checks the
 * activity it starts and that it finishes. The second test only builds the activity, so no
 * lifecycle method runs. It then sets the current group by hand and calls onNewIntent itself.
 * Finally it expects a TypedCallbackAdapter built over the activity with mode 0 to report the new
 * group's password as its tag.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import unnamed.LockGroupInfo;
import unnamed.TypedCallbackAdapter;

/** The app's own lock screen: a fresh unlock goes straight home; a new app's lock checks that app's group password. */
@RunWith(RobolectricTestRunner.class)
public class LockAppActivityTest {
    @Test
    public void recentUnlockGoesHomeWithoutLocking() {
        // The field is static, so it carries over between tests in the same JVM. Setting it 100 ms
        // in the past makes the unlock count as recent, and only create() runs, so the redirect
        // must happen inside onCreate.
        LockApplication.lastUnlockTime = System.currentTimeMillis() - 100;
        ActivityController<LockAppActivity> controller = Robolectric.buildActivity(LockAppActivity.class).create();

        Intent next = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Masking with CLEAR_TOP checks for that one flag, whatever other flags the intent also
        // carries.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(controller.get().isFinishing());
    }

    /**
     * Each test group has pwdType 1 and a four-digit password. Only the password differs, so the
     * tag read later shows which group is current.
     */
    private static LockGroupInfo group(String pwd) {
        LockGroupInfo group = new LockGroupInfo();
        group.pwdType = 1;
        group.pwd = pwd;
        return group;
    }

    @Test
    public void newIntentOfAnotherGroupChecksThatGroupsPassword() {
        // get() without create() leaves lockInfo unset, so the next line is the only earlier state
        // the activity holds.
        LockAppActivity lock = Robolectric.buildActivity(LockAppActivity.class).get();
        lock.lockInfo = group("1357"); // as its onCreate read it for the app locked first
        // onNewIntent is called directly with a different group's password (2468 against 1357).
        lock.onNewIntent(new Intent().putExtra(LockAppActivity.extraLockInfo, group("2468")));
        assertEquals("2468", new TypedCallbackAdapter(lock, (byte) 0).getTag());
    }
}
