/*
 * Static wrappers over API 29 android.os.Trace calls.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

import androidx.annotation.RequiresApi;

/** System tracing calls of API 29 and later. */
@RequiresApi(29)
public final class TraceApi29 {
    private TraceApi29() {
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    /**
     * Takes value before name, the reverse of Trace.setCounter's order.
     */
    public static void setCounter(int value, String name) {
        Trace.setCounter(name, value);
    }
}
