package unnamed;

import android.content.Context;

/** A debug trace of vault actions, written to the debug log. */
public final class TraceLog {
    private TraceLog() {
    }

    public static void write(Context context, String message) {
        CommonUtils.logDebug("TraceLog", message);
    }
}
