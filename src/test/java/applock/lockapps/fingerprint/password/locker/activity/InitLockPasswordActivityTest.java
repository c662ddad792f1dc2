package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * Password set-up. First start: the PIN typed twice on the pad, or the pattern chosen in the type menu and drawn
 * twice on the grid, is saved and the app choice follows; only a matching confirmation is saved. From the password
 * settings' pattern entry the pattern grid opens at once and the caller gets RESULT_OK.
 */
public class InitLockPasswordActivityTest extends ScreenTestBase {
    /** SHA-1 of "0125", the dots top-left, top-middle, top-right, middle-right numbered row * 3 + column. */
    private static final String HASH_0125 = "c41882f67aa8b3ffb5d98f51f530e7a189c779ce";
    private InitLockPasswordActivity activity;

    /** Starts the set-up as its caller does: first start (EXTRA_KEY) or a settings entry. */
    private void open(String extra) {
        Intent intent = new Intent(app, InitLockPasswordActivity.class).putExtra(extra, true);
        activity = Robolectric.buildActivity(InitLockPasswordActivity.class, intent).setup().get();
    }

    private void type(String digits) {
        LockPad.type(activity.findViewById(R.id.keyboard_layout), digits);
    }

    private void draw(int... cells) {
        LockPad.draw(activity.findViewById(R.id.patter_lock_view), cells);
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("lock_sp", Context.MODE_PRIVATE);
    }

    private String tip() {
        return ((TextView) activity.findViewById(R.id.action_tip)).getText().toString();
    }

    @Test
    public void matchingPinIsSavedAndAppChoiceFollows() {
        open(InitLockPasswordActivity.EXTRA_KEY);
        type("1234");
        type("1234");

        assertEquals("1234", prefs().getString("pin_code", null));
        assertEquals(1, prefs().getInt("password_type", -1));
        assertTrue(prefs().getBoolean("has_set_pwd", false));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiLockAppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void differentConfirmationSavesNothing() {
        open(InitLockPasswordActivity.EXTRA_KEY);
        type("1234");
        type("5678");

        assertNull(prefs().getString("pin_code", null));
        assertFalse(prefs().getBoolean("has_set_pwd", false));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void patternDrawnTwiceIsSavedAndAppChoiceFollows() {
        open(InitLockPasswordActivity.EXTRA_KEY);
        LockPad.chooseType(activity, 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.patter_lock_view).getVisibility());
        draw(0, 0, 0, 1, 0, 2, 1, 2);
        assertEquals(activity.getString(R.string.confirm_pattern), tip());
        draw(0, 0, 0, 1, 0, 2, 1, 2);

        assertEquals(HASH_0125, prefs().getString("lock_pattern", null));
        assertEquals(0, prefs().getInt("password_type", -1));
        assertTrue(prefs().getBoolean("has_set_pwd", false));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiLockAppActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Fewer than four dots are not taken as the first pattern; a different confirmation saves nothing. */
    @Test
    public void shortOrDifferentPatternSavesNothing() {
        open(InitLockPasswordActivity.EXTRA_KEY);
        LockPad.chooseType(activity, 0);
        draw(0, 0, 0, 1, 0, 2);
        assertEquals(activity.getString(R.string.draw_your_unlock_pattern), tip());

        draw(0, 0, 0, 1, 0, 2, 1, 2);
        draw(0, 0, 1, 0, 2, 0, 2, 1);
        assertNull(prefs().getString("lock_pattern", null));
        assertFalse(prefs().getBoolean("has_set_pwd", false));
        assertFalse(activity.isFinishing());

        draw(0, 0, 0, 1, 0, 2, 1, 2);
        assertEquals(HASH_0125, prefs().getString("lock_pattern", null));
    }

    /** The password settings' pattern entry (EXTRA_PATTERN): the grid without the type menu, RESULT_OK to the caller. */
    @Test
    public void patternEntrySetsThePatternAndReturnsOk() {
        open(InitLockPasswordActivity.EXTRA_PATTERN);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.patter_lock_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.keyboard_layout).getVisibility());

        draw(0, 0, 0, 1, 0, 2, 1, 2);
        assertFalse(prefs().getBoolean("has_set_pwd", false));
        draw(0, 0, 0, 1, 0, 2, 1, 2);

        assertEquals(HASH_0125, prefs().getString("lock_pattern", null));
        assertEquals(0, prefs().getInt("password_type", -1));
        assertTrue(prefs().getBoolean("has_set_pwd", false));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
