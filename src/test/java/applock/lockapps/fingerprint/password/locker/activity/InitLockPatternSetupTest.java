package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPopupMenu;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import unnamed.AppLockManager;
import unnamed.LockPrefs;

/** First start, pattern chosen: the pattern is drawn twice on the pad's grid and saved as its hash. */
@RunWith(RobolectricTestRunner.class)
public class InitLockPatternSetupTest {
    /** SHA-1 of "0125", the dots top-left, top-middle, top-right, middle-right numbered row * 3 + column. */
    private static final String HASH_0125 = "c41882f67aa8b3ffb5d98f51f530e7a189c779ce";
    private InitLockPasswordActivity activity;

    @Before
    public void start() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InitLockPasswordActivity.class)
                .putExtra(InitLockPasswordActivity.EXTRA_KEY, true);
        activity = Robolectric.buildActivity(InitLockPasswordActivity.class, intent).setup().get();
        activity.findViewById(R.id.switch_type).performClick();
        PopupMenu types = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(types).getOnMenuItemClickListener().onMenuItemClick(types.getMenu().findItem(0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a finger over the grid's dots (row/column pairs), as a user draws. */
    public static void draw(View grid, int... cells) {
        float cellW = grid.getWidth() / 3f;
        float cellH = grid.getHeight() / 3f;
        long down = SystemClock.uptimeMillis();
        float x = 0;
        float y = 0;
        for (int i = 0; i < cells.length; i += 2) {
            x = (cells[i + 1] + 0.5f) * cellW;
            y = (cells[i] + 0.5f) * cellH;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            grid.dispatchTouchEvent(MotionEvent.obtain(down, down + i, action, x, y, 0));
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down + cells.length, MotionEvent.ACTION_UP, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    private View grid() {
        return activity.findViewById(R.id.patter_lock_view);
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("lock_sp", Context.MODE_PRIVATE);
    }

    private String tip() {
        return ((TextView) activity.findViewById(R.id.action_tip)).getText().toString();
    }

    @Test
    public void patternDrawnTwiceIsSavedAndAppChoiceFollows() {
        assertEquals(View.VISIBLE, grid().getVisibility());
        draw(grid(), 0, 0, 0, 1, 0, 2, 1, 2);
        assertEquals(activity.getString(R.string.confirm_pattern), tip());
        draw(grid(), 0, 0, 0, 1, 0, 2, 1, 2);

        assertEquals(HASH_0125, prefs().getString("lock_pattern", null));
        assertEquals(0, prefs().getInt("password_type", -1));
        assertTrue(prefs().getBoolean("has_set_pwd", false));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiLockAppActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Fewer than four dots are not taken as the first pattern; a different confirmation saves nothing. */
    @Test
    public void shortOrDifferentPatternSavesNothing() {
        draw(grid(), 0, 0, 0, 1, 0, 2);
        assertEquals(activity.getString(R.string.draw_your_unlock_pattern), tip());

        draw(grid(), 0, 0, 0, 1, 0, 2, 1, 2);
        draw(grid(), 0, 0, 1, 0, 2, 0, 2, 1);
        assertNull(prefs().getString("lock_pattern", null));
        assertFalse(prefs().getBoolean("has_set_pwd", false));
        assertFalse(activity.isFinishing());

        draw(grid(), 0, 0, 0, 1, 0, 2, 1, 2);
        assertEquals(HASH_0125, prefs().getString("lock_pattern", null));
    }
}
