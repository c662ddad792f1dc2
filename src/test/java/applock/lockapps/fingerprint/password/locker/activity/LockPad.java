package applock.lockapps.fingerprint.password.locker.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import java.time.Duration;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPopupMenu;

import applock.lockapps.fingerprint.password.locker.R;

/** A user's input on the app's lock pads: PIN keys tapped, pattern dots drawn, a lock type picked from the set-up menu. */
public final class LockPad {
    private LockPad() {
    }

    /** Taps the digits' keys on a PIN pad (each key carries its digit as a tag) and lets the pad check them. */
    public static void type(ViewGroup pad, String digits) {
        for (char digit : digits.toCharArray()) {
            key(pad, String.valueOf(digit)).performClick();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    private static View key(ViewGroup group, String digit) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (digit.equals(child.getTag(R.id.pin_number_text))) return child;
            if (child instanceof ViewGroup) {
                View found = key((ViewGroup) child, digit);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Drags a finger over the grid's dots (row/column pairs), as a user draws, and lets the grid check the pattern. */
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

    /** Picks a lock type (0 pattern, 1 four-digit PIN, 2 six-digit PIN) from the password set-up's type menu. */
    public static void chooseType(InitLockPasswordActivity setup, int type) {
        setup.findViewById(R.id.switch_type).performClick();
        PopupMenu types = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(types).getOnMenuItemClickListener().onMenuItemClick(types.getMenu().findItem(type));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
