/*
 * Robolectric test that launches the debug report screen, drains the main looper, and then checks
 * two things: that debug mode was written to the "lock_sp" preferences, and that the screen's body
 * shows the report's lock section. A recursive collector flattens the body's view tree into one
 * string so the check can look for both phrases at once.
 */
package applock.lockapps.fingerprint.password.locker.debug;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.ScreenTestBase;

/** Debug pages: the screen turns debug mode on and shows the report in its body. */
public class DebugViewPageActivityTest extends ScreenTestBase {
    /**
     * Joins texts depth-first in child order: a TextView gives its own text, a ViewGroup gives its
     * children's texts in turn, and any other view adds an empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void opensInDebugModeWithTheReportInItsBody() {
        DebugViewPageActivity screen = Robolectric.buildActivity(DebugViewPageActivity.class).setup().get();
        // Runs the tasks queued on the main looper during setup before the preference or the body
        // is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.getSharedPreferences("lock_sp", Context.MODE_PRIVATE).getBoolean("is_debug_model", false));
        String body = texts(screen.findViewById(R.id.body));
        // The body text is the assertion message, so a failure prints exactly what the screen
        // showed.
        assertTrue(body, body.contains("== Lock ==") && body.contains("debug mode: true"));
    }
}
