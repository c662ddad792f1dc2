/*
 * Keeps the twenty latest ad error descriptions in one shared in-memory queue, and copies each to
 * the debug log.
 */
package unnamed;

import android.util.Log;

/** Keeps the last ad errors in memory and writes them to the debug log. */
public final class AdErrorLog {
    private static final int MAX = 20;
    private static AdErrorLog instance;
    private static final java.util.ArrayDeque<String> errors = new java.util.ArrayDeque<>();

    public static synchronized AdErrorLog getInstance() {
        if (instance == null) {
            instance = new AdErrorLog();
        }
        return instance;
    }

    public static void logError(String description) {
        synchronized (errors) {
            // When the queue is full the oldest entry goes first, so the 21st error pushes out the
            // 1st.
            if (errors.size() == MAX) {
                errors.removeFirst();
            }
            errors.addLast(description);
        }
        Log.d("AdErrorLog", String.valueOf(description));
    }
}
