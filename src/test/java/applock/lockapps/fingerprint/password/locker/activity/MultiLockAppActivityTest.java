package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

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

/** Choosing apps: a pre-selected hot app is locked when the confirm button is pressed. */
@RunWith(RobolectricTestRunner.class)
public class MultiLockAppActivityTest {
    private static final String PKG = "com.example.chat";

    @Before
    public void reset() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
    }

    @Test
    public void confirmLocksPreselectedHotAppAndOpensHome() throws Exception {
        AppItem hot = new AppItem(PKG);
        hot.label = "Chat";
        hot.category = AppCategory.Hot;
        ArrayList<AppItem> apps = new ArrayList<>();
        apps.add(hot);
        AppLockManager.getInstance(RuntimeEnvironment.getApplication()).allowedApps = apps;

        MultiLockAppActivity activity = Robolectric.buildActivity(MultiLockAppActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.confirm_button_view).performClick();
        ThreadUtils.getExecutor(-1).submit(() -> { }).get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("lock_db").getPath(), null,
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
        do {
            next = Shadows.shadowOf(activity).getNextStartedActivity();
            assertNotNull("HomeActivity was not started", next);
        } while (next.getComponent() == null || !home.equals(next.getComponent().getClassName()));
        assertTrue(activity.isFinishing());
    }
}
