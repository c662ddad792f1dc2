/*
 * Two tests run ManageSpaceActivity with has_set_pwd set in LockPrefs. Without EXTRA_OPEN_MANAGE
 * the activity hands off to LockAppActivity, passing that extra as true, and finishes without
 * showing its layout. When started with the extra, it stays open, and its clear-cache button
 * deletes a file placed in the cache directory. The deletion runs on a ThreadUtils executor, so
 * the test waits on that executor and then on the main looper before checking.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.R;
import unnamed.LockPrefs;
import unnamed.ThreadUtils;

/** Protect "Clear data": the system's manage-space screen asks for the app password before it opens. */
public class ManageSpaceActivityTest extends ScreenTestBase {
    @Test
    public void withPasswordTheLockScreenComesFirst() {
        LockPrefs.getInstance().writeBoolean(app, "has_set_pwd", true);

        ManageSpaceActivity screen = Robolectric.buildActivity(ManageSpaceActivity.class).setup().get();

        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(LockAppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(ManageSpaceActivity.EXTRA_OPEN_MANAGE, false));
        assertTrue(screen.isFinishing());
        // A null clear_data view shows that the layout was never inflated before the activity
        // finished.
        assertNull(screen.findViewById(R.id.clear_data));
    }

    @Test
    public void afterUnlockTheScreenOpensAndClearsTheCache() throws Exception {
        LockPrefs.getInstance().writeBoolean(app, "has_set_pwd", true);
        File cached = new File(app.getCacheDir(), "thumbs.bin");
        assertTrue(cached.createNewFile());
        // This intent carries the extra as the lock screen passes it back after an unlock.
        Intent fromLockScreen = new Intent(app, ManageSpaceActivity.class).putExtra(ManageSpaceActivity.EXTRA_OPEN_MANAGE, true);

        ManageSpaceActivity screen = Robolectric.buildActivity(ManageSpaceActivity.class, fromLockScreen).setup().get();
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.clear_cache).performClick();
        // An empty task on the same executor is awaited with get(). When that executor runs tasks
        // in order, the clearing queued by the click runs first; idling the main looper then runs
        // anything it posted.
        ThreadUtils.getExecutor(-1).submit(() -> { }).get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(cached.exists());
    }
}
