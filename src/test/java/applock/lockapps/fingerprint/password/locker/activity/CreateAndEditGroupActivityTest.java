/*
 * Covers lock groups in two ways. The first test drives the whole chain from LockGroupActivity to
 * CreateAndEditGroupActivity to the app picker to the PIN set-up, building each screen from the
 * intent the previous one started. It then polls the group DAO, because saving runs off the main
 * thread. The second test opens the editor directly with a stored group and checks the static
 * selection it builds. Groups are removed before and after each test, and the editor's static
 * fields are cleared first in the second test because they outlive any single screen.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zennolix.common.db.NewThemeInfoDb;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import applock.lockapps.fingerprint.password.locker.R;
import unnamed.AppItem;
import unnamed.AppLockManager;
import unnamed.LockGroupInfo;

/** Lock groups: a group made on the group screens (name, apps, own PIN, its set-up and editor row titled for it) is stored through the app's DAO; a group opened for editing selects only the apps it names. */
public class CreateAndEditGroupActivityTest extends ScreenTestBase {
    /**
     * The second test also adds a ".lite" variant of this name, so selection must match whole
     * package names.
     */
    private static final String PKG = "com.example.notes";

    /**
     * Both annotations apply, so leftovers from other classes are dropped first and the database
     * is left empty afterwards.
     */
    @Before
    @After
    public void dropGroups() {
        removeLockGroups(app);
    }

    private static void idle() {
        // idleFor moves the looper clock forward 1.5 s and runs every task posted or delayed in
        // that span, without real waiting.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each screen's next intent is
        // read once; a null fails the test at the step that started nothing.
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void newGroupWithAppAndPinIsStored() throws Exception {
        AppItem chat = new AppItem(PKG);
        chat.label = "Notes";
        // The picker lists these allowed apps, so this single entry becomes grid position 0.
        AppLockManager.getInstance(app).allowedApps = new ArrayList<>(List.of(chat));

        LockGroupActivity list = Robolectric.buildActivity(LockGroupActivity.class).setup().get();
        idle();
        list.findViewById(R.id.create_group).performClick();
        ActivityController<CreateAndEditGroupActivity> editor =
                Robolectric.buildActivity(CreateAndEditGroupActivity.class, next(list)).setup();
        ((EditText) editor.get().findViewById(R.id.group_name_et)).setText("Work");

        editor.get().findViewById(R.id.add_app_layout).performClick();
        LockGroupAppListActivity picker = Robolectric.buildActivity(LockGroupAppListActivity.class, next(editor.get())).setup().get();
        idle(); // the picker's own layout gives the grid its size
        RecyclerView grid = picker.findViewById(R.id.recycler_view);
        // Clicks the only cell, selecting Notes for the group.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        picker.findViewById(R.id.confirm_button).performClick();

        editor.get().findViewById(R.id.set_pwd_bt).performClick();
        InitLockPasswordActivity pin = Robolectric.buildActivity(InitLockPasswordActivity.class, next(editor.get())).setup().get();
        // The title shows that the set-up opened for a group rather than for the app's own
        // password.
        assertEquals("Set the group's password", pin.titleView.getText().toString());
        // Type 1 is the same pwdType the second test gives a PIN group.
        LockPad.chooseType(pin, 1);
        // The PIN is typed twice, to enter and then confirm it; both entries must match for it to
        // be kept.
        LockPad.type(pin.findViewById(R.id.keyboard_layout), "1357");
        LockPad.type(pin.findViewById(R.id.keyboard_layout), "1357");
        // Pausing and resuming the editor makes it refresh its password row, whose title is
        // checked next.
        editor.pause().resume();
        assertEquals("Password set", ((TextView) editor.get().findViewById(R.id.password_type_title)).getText().toString());
        // fingerprint on, face off: each switch is saved as its own flag
        androidx.appcompat.widget.SwitchCompat fingerprint = editor.get().findViewById(R.id.fingerprint_unlock_sw);
        androidx.appcompat.widget.SwitchCompat face = editor.get().findViewById(R.id.face_id_sw);
        // performClick toggles the switch, so it is clicked only when needed; that gives the
        // wanted state whatever each switch starts as.
        if (!fingerprint.isChecked()) fingerprint.performClick();
        if (face.isChecked()) face.performClick();
        // The message shows if the editor still keeps saving disabled.
        assertTrue("save stays disabled", editor.get().findViewById(R.id.save_bt).isEnabled());
        editor.get().findViewById(R.id.save_bt).performClick();

        List<LockGroupInfo> groups = new ArrayList<>();
        // Polls at most 50 rounds of idle, read and a 100 ms sleep, about 5 s, and stops as soon
        // as the DAO returns a row.
        for (int i = 0; i < 50 && groups.isEmpty(); i++, Thread.sleep(100)) { // saved on an IO thread
            idle();
            groups = NewThemeInfoDb.getInstance(app).lockGroupDao().getAll();
        }
        idle(); // the editor closes on the main thread once the group is saved
        // Exactly one row, so a second save of the same group would fail here.
        assertEquals(1, groups.size());
        LockGroupInfo group = groups.get(0);
        // Joining four fields with "|" gives one assertion whose failure message shows all of
        // them, e.g. "Work|com.example.notes|1357|true".
        assertEquals("Work|" + PKG + "|1357|true", group.groupName + "|" + group.lockedPackageNames + "|" + group.pwd + "|" + group.isOpenLock);
        assertEquals("fingerprint true, face false", "fingerprint " + group.isOpenFingerprint + ", face " + group.isOpenFace);
        assertTrue(editor.get().isFinishing());
    }

    @Test
    public void editedGroupSelectsOnlyTheAppsItNames() {
        AppLockManager.getInstance(app).allowedApps = new ArrayList<>(List.of(new AppItem(PKG), new AppItem(PKG + ".lite")));
        // The editor's selection, type and password are static and may still hold the first test's
        // values, so they are reset before the editor reads the group.
        CreateAndEditGroupActivity.selectedApps.clear();
        CreateAndEditGroupActivity.lockType = -1;
        CreateAndEditGroupActivity.lockPassword = null;
        LockGroupInfo group = new LockGroupInfo();
        group.groupName = "Work";
        group.pwdType = 1;
        group.pwd = "1357";
        // Only the ".lite" package is named; PKG is a prefix of it, so a prefix or contains match
        // would select both apps and fail the size check.
        group.lockedPackageNames = PKG + ".lite";
        Intent intent = new Intent(app, CreateAndEditGroupActivity.class).putExtra(CreateAndEditGroupActivity.extraGroup, group);

        // setup runs onCreate, where the group extra is read and the selection is built.
        Robolectric.buildActivity(CreateAndEditGroupActivity.class, intent).setup();

        assertEquals(1, CreateAndEditGroupActivity.selectedApps.size());
        assertEquals(PKG + ".lite", ((AppItem) CreateAndEditGroupActivity.selectedApps.get(0)).packageName);
    }
}
