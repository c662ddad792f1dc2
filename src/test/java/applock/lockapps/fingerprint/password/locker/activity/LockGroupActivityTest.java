package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;

import com.zennolix.common.db.NewThemeInfoDb;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.dialog.CreateLockGroupDialog;
import unnamed.AdMobInitializer;
import unnamed.AppLockManager;
import unnamed.LockGroupDao;
import unnamed.LockGroupInfo;
import unnamed.LockPrefs;

/** Lock groups are premium beyond the free one: an unpaid user asking for a second group gets the upgrade prompt. */
@RunWith(RobolectricTestRunner.class)
public class LockGroupActivityTest {
    @Before
    public void reset() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
        LockGroupDao dao = NewThemeInfoDb.getInstance(RuntimeEnvironment.getApplication()).lockGroupDao();
        for (LockGroupInfo left : dao.getAll()) dao.delete(left); // the database outlives one test
    }

    /** The groups' database outlives the test: later tests must not find these groups. */
    @After
    public void removeGroups() {
        LockGroupDao dao = NewThemeInfoDb.getInstance(RuntimeEnvironment.getApplication()).lockGroupDao();
        for (LockGroupInfo left : dao.getAll()) dao.delete(left);
    }

    @Test
    public void unpaidUserWithOneGroupGetsUpgradePromptNotEditor() throws Exception {
        LockGroupInfo first = new LockGroupInfo();
        first.groupName = "Work";
        first.lockedPackageNames = "com.example.chat";
        NewThemeInfoDb.getInstance(RuntimeEnvironment.getApplication()).lockGroupDao().insert(first);

        LockGroupActivity list = Robolectric.buildActivity(LockGroupActivity.class).setup().get();
        for (int i = 0; i < 50 && list.groups.isEmpty(); i++, Thread.sleep(100)) { // loaded on a worker thread
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        list.findViewById(R.id.create_group).performClick();

        assertNull(Shadows.shadowOf(list).getNextStartedActivity());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof CreateLockGroupDialog && shown.isShowing());
    }
}
