/*
 * Each test puts an app list into the AppLockManager singleton's allowedApps and opens
 * MultiLockAppActivity over it. Pressing confirm locks the selected apps through ThreadUtils'
 * executor, and the test waits on that executor and then on the main looper. Locks are checked
 * both in the lock_db SQLite table and through AppLockManager.isAppLocked. The last test installs
 * the package first and then runs loadConfigAsync again, so the rebuilt list can be checked.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.R;
import unnamed.AppCategory;
import unnamed.AppItem;
import unnamed.AppLockManager;
import unnamed.ThreadUtils;

/**
 * Choosing apps: a pre-selected hot app is locked when the confirm button is pressed; a tapped tile is ticked and locked
 * with it; a locked app stays locked, and marked locked in the app list, after the next start-up app scan.
 */
public class MultiLockAppActivityTest extends ScreenTestBase {
    private static final String PKG = "com.example.chat";

    /**
     * The category decides the starting selection. A Hot app starts selected and is locked on
     * confirm alone, while the General app in the tap test starts unticked.
     */
    private static AppItem app(String pkg, String label, AppCategory category) {
        AppItem item = new AppItem(pkg);
        item.label = label;
        item.category = category;
        return item;
    }

    /** The screen over the given apps, which the start-up app scan gives the lock manager (allowedApps). */
    private MultiLockAppActivity open(AppItem... apps) {
        // List.of is immutable, so the apps are copied into an ArrayList for the manager to hold.
        AppLockManager.getInstance(app).allowedApps = new ArrayList<>(List.of(apps));
        MultiLockAppActivity activity = Robolectric.buildActivity(MultiLockAppActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void confirm(MultiLockAppActivity activity) throws Exception {
        activity.findViewById(R.id.confirm_button_view).performClick();
        ThreadUtils.getExecutor(-1).submit(() -> { }).get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only rows the RecyclerView has attached are searched, so an app scrolled off the grid raises
     * the AssertionError. contentEquals compares the CharSequence from getText with the label.
     */
    private static View tile(RecyclerView grid, String label) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            TextView name = row.findViewById(R.id.app_name);
            if (name != null && label.contentEquals(name.getText())) return row;
        }
        throw new AssertionError(label + " is not on the grid");
    }

    @Test
    public void confirmLocksPreselectedHotAppAndOpensHome() throws Exception {
        MultiLockAppActivity activity = open(app(PKG, "Chat", AppCategory.Hot));
        confirm(activity);

        // The database file is opened read-only and read apart from the app's own access.
        // is_locked is read as text, so a locked row reads "1".
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("lock_db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("select is_locked from lock_app_info where package_name = ?",
                new String[]{PKG})) {
            assertTrue(c.moveToFirst());
            assertEquals("1", c.getString(0));
        } finally {
            db.close();
        }
        assertTrue(AppLockManager.isAppLocked(activity, PKG));

        Intent next;
        String home = HomeActivity.class.getName();
        // This loop drains the started intents until one names HomeActivity. Earlier intents may
        // name another class or have no component. A null means the queue ran out without Home.
        do {
            next = Shadows.shadowOf(activity).getNextStartedActivity();
            assertNotNull("HomeActivity was not started", next);
        } while (next.getComponent() == null || !home.equals(next.getComponent().getClassName()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappedTileIsTickedAndLockedOnConfirm() throws Exception {
        MultiLockAppActivity activity = open(app(PKG, "Chat", AppCategory.Hot), app("com.example.notes", "Notes", AppCategory.General));
        RecyclerView grid = activity.findViewById(R.id.app_list_view);
        View notes = tile(grid, "Notes");
        assertFalse(notes.findViewById(R.id.app_check).isSelected());

        notes.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The row is looked up again after the click, since the adapter can rebind rows and the
        // old view might then show another item.
        assertTrue(tile(grid, "Notes").findViewById(R.id.app_check).isSelected());

        confirm(activity);
        assertTrue(AppLockManager.isAppLocked(activity, PKG));
        assertTrue(AppLockManager.isAppLocked(activity, "com.example.notes"));
        // Two apps are selected: the pre-selected Hot app and the tapped General one.
        assertEquals(2, activity.selectedItems.size());
    }

    @Test
    public void lockedAppStaysLockedAfterTheStartUpScan() throws Exception {
        // Installing the package makes it known to the package manager, which the later scan
        // reads.
        install(PKG, "Chat", 0);
        confirm(open(app(PKG, "Chat", AppCategory.Hot)));

        // The scan the splash screen starts on each opening of the app.
        AppLockManager.getInstance(app).loadConfigAsync(app);
        // Waiting on the executor assumes the scan runs there. The lock is then checked through
        // the rebuilt allowedApps as well.
        ThreadUtils.getExecutor(-1).submit(() -> { }).get();
        assertTrue(AppLockManager.isAppLocked(app, PKG));
        AppItem listed = (AppItem) AppLockManager.getInstance(app).allowedApps.get(0);
        assertEquals(PKG, listed.packageName);
        assertTrue(listed.pinned);
    }
}
