package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import unnamed.AppLockManager;
import unnamed.LockPrefs;

/** Setting a pattern (from the password settings): the same pattern drawn twice on the grid becomes the password. */
@RunWith(RobolectricTestRunner.class)
public class InitLockPatternTest {
    private InitLockPasswordActivity activity;

    @Before
    public void start() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InitLockPasswordActivity.class)
                .putExtra(InitLockPasswordActivity.EXTRA_PATTERN, true);
        activity = Robolectric.buildActivity(InitLockPasswordActivity.class, intent).setup().get();
    }

    /** Drags a finger over the grid's dots, given as row/column pairs, as a user draws. */
    private void draw(int... cells) {
        View grid = activity.findViewById(R.id.patter_lock_view);
        float cellW = grid.getWidth() / 3f;
        float cellH = grid.getHeight() / 3f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            float x = (cells[i + 1] + 0.5f) * cellW;
            float y = (cells[i] + 0.5f) * cellH;
            grid.dispatchTouchEvent(MotionEvent.obtain(down, down + i, action, x, y, 0));
            if (i + 2 >= cells.length) {
                grid.dispatchTouchEvent(MotionEvent.obtain(down, down + i + 1, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("lock_sp", Context.MODE_PRIVATE);
    }

    @Test
    public void patternDrawnTwiceBecomesThePassword() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.patter_lock_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.keyboard_layout).getVisibility());

        draw(0, 0, 0, 1, 0, 2, 1, 2);
        assertFalse(prefs().getBoolean("has_set_pwd", false));
        draw(0, 0, 0, 1, 0, 2, 1, 2);

        assertFalse(TextUtils.isEmpty(prefs().getString("lock_pattern", null)));
        assertEquals(0, prefs().getInt("password_type", -1));
        assertTrue(prefs().getBoolean("has_set_pwd", false));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
