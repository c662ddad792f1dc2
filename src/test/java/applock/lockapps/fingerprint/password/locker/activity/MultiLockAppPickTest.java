package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import unnamed.AdMobInitializer;
import unnamed.AppCategory;
import unnamed.AppItem;
import unnamed.AppLockManager;
import unnamed.LockPrefs;
import unnamed.ThreadUtils;

/** Choosing apps on the grid: a tapped tile is ticked and locked with the others on confirm. */
@RunWith(RobolectricTestRunner.class)
public class MultiLockAppPickTest {
    @Before
    public void reset() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
    }

    private static AppItem app(String pkg, String label, AppCategory category) {
        AppItem item = new AppItem(pkg);
        item.label = label;
        item.category = category;
        return item;
    }

    private static View tile(RecyclerView grid, String label) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            TextView name = row.findViewById(R.id.app_name);
            if (name != null && label.contentEquals(name.getText())) return row;
        }
        throw new AssertionError(label + " is not on the grid");
    }

    @Test
    public void tappedTileIsTickedAndLockedOnConfirm() throws Exception {
        ArrayList<AppItem> apps = new ArrayList<>();
        apps.add(app("com.example.chat", "Chat", AppCategory.Hot));
        apps.add(app("com.example.notes", "Notes", AppCategory.General));
        AppLockManager.getInstance(RuntimeEnvironment.getApplication()).allowedApps = apps;

        MultiLockAppActivity activity = Robolectric.buildActivity(MultiLockAppActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.app_list_view);
        View notes = tile(grid, "Notes");
        assertFalse(notes.findViewById(R.id.app_check).isSelected());

        notes.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tile(grid, "Notes").findViewById(R.id.app_check).isSelected());

        activity.findViewById(R.id.confirm_button_view).performClick();
        ThreadUtils.getExecutor(-1).submit(() -> { }).get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppLockManager.isAppLocked(activity, "com.example.chat"));
        assertTrue(AppLockManager.isAppLocked(activity, "com.example.notes"));
        assertEquals(2, activity.selectedItems.size());
    }
}
