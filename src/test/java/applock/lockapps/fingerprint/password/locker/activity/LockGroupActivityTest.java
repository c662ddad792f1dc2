/*
 * Robolectric tests cover LockGroupActivity and the group editor it opens, using the group table
 * reached through NewThemeInfoDb. Before each test the groups are removed and exactly one is
 * inserted; after each test they are removed again, so getAll().get(0) and the final empty check
 * refer to that single row. Group loading and saving finish off the main thread, so the helpers
 * pump the main looper while sleeping in real time before the UI or the table is read. Each test
 * taps views, confirms the newest dialog from ShadowDialog and then checks both the screen and the
 * stored row.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.common.db.NewThemeInfoDb;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.dialog.CreateLockGroupDialog;
import applock.lockapps.fingerprint.password.locker.dialog.DeleteGroupDialog;
import applock.lockapps.fingerprint.password.locker.dialog.LockGroupCloseDialog;
import unnamed.LockGroupDao;
import unnamed.LockGroupInfo;
import unnamed.VaultPreferences;

/**
 * Lock groups, with one switched-on group stored. Groups are premium beyond the free one: an unpaid user asking
 * for a second group gets the upgrade prompt. A group's row: its switch turns the group off after asking, a tap
 * opens its editor, whose delete removes it.
 */
public class LockGroupActivityTest extends ScreenTestBase {
    @Before
    public void storeGroup() {
        // Clearing before inserting keeps the count at one even if earlier state was left in the
        // database.
        removeGroups();
        LockGroupInfo group = new LockGroupInfo();
        group.groupName = "Work";
        group.pwdType = 1;
        group.pwd = "1357";
        group.lockedPackageNames = "com.example.chat";
        group.isOpenLock = true;
        dao().insert(group);
    }

    @After
    public void removeGroups() {
        // removeLockGroups comes from ScreenTestBase and takes the application context.
        removeLockGroups(app);
    }

    private LockGroupDao dao() {
        return NewThemeInfoDb.getInstance(app).lockGroupDao();
    }

    /** Waits for the group work the screens do on a worker thread. */
    private static void settle() throws InterruptedException {
        // The update clause sleeps after each round. That gives ten rounds of 100 ms looper time
        // plus 100 ms real time, about one second in all. The sleep lets the worker post its
        // result, and idleFor runs what was posted. Work slower than that is not waited for.
        for (int i = 0; i < 10; i++, Thread.sleep(100)) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The group list, loaded and laid out: its one row. */
    private View firstRow(LockGroupActivity list) throws InterruptedException {
        settle();
        // findViewHolderForAdapterPosition gives null while the row is not laid out, so
        // assertNotNull fails with a clear message instead of a later NullPointerException.
        RecyclerView.ViewHolder row = ((RecyclerView) list.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        return row.itemView;
    }

    @Test
    public void unpaidUserWithOneGroupGetsUpgradePromptNotEditor() throws Exception {
        LockGroupActivity list = Robolectric.buildActivity(LockGroupActivity.class).setup().get();
        // This loop polls for up to 50 rounds, about five seconds, and stops as soon as the stored
        // group is in the list. The upgrade decision depends on how many groups exist, so the
        // click must wait for them.
        for (int i = 0; i < 50 && list.groups.isEmpty(); i++, Thread.sleep(100)) { // loaded on a worker thread
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        list.findViewById(R.id.create_group).performClick();

        // A null here means no activity started, so the editor was not opened.
        assertNull(Shadows.shadowOf(list).getNextStartedActivity());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof CreateLockGroupDialog && shown.isShowing());
    }

    @Test
    public void switchingAGroupOffAsksFirstAndStoresIt() throws Exception {
        LockGroupActivity list = Robolectric.buildActivity(LockGroupActivity.class).setup().get();
        View row = firstRow(list);
        assertTrue(((SwitchCompat) row.findViewById(R.id.group_lock_switch)).isChecked());

        // The tap goes to the separate click area, not to the switch itself. The switch stays
        // checked until the dialog is confirmed.
        row.findViewById(R.id.group_lock_switch_click).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof LockGroupCloseDialog && ask.isShowing());
        ask.findViewById(R.id.confirm_button).performClick();
        // The change is stored off the main thread, so both assertions below wait for settle().
        settle();

        assertFalse(((SwitchCompat) row.findViewById(R.id.group_lock_switch)).isChecked());
        assertFalse(dao().getAll().get(0).isOpenLock);
    }

    @Test
    public void groupOpenedFromItsRowIsDeletedFromTheEditor() throws Exception {
        // With the subscription flag set, the row tap opens the editor and not the upgrade path.
        VaultPreferences.getInstance().writeBoolean(app, "support_subscription", true);
        LockGroupActivity list = Robolectric.buildActivity(LockGroupActivity.class).setup().get();
        firstRow(list).performClick();
        Intent next = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(CreateAndEditGroupActivity.class.getName(), next.getComponent().getClassName());

        // Building the editor from the intent that was captured passes it the same extras the list
        // screen sent.
        ActivityController<CreateAndEditGroupActivity> editor = Robolectric.buildActivity(CreateAndEditGroupActivity.class, next).setup();
        View delete = editor.get().findViewById(R.id.delete_group);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof DeleteGroupDialog && ask.isShowing());
        ask.findViewById(R.id.confirm_button).performClick();
        settle();

        // getAll() reads the table directly, so the deletion is checked in storage and not only on
        // screen.
        List<LockGroupInfo> left = dao().getAll();
        assertTrue(left.isEmpty());
        assertTrue(editor.get().isFinishing());
    }
}
