package unnamed;

import android.util.Log;

/** Holds the app's debug logger once DebugLog.init has set it up; lines written before that are dropped. */
public final class LogRegistry {
    public static final LogRegistry INSTANCE = new LogRegistry();
    public static boolean started;
    public static Missile2DoWork logger;

    private LogRegistry() {
    }

    /** Drops the current logger, so that a new configuration takes its place. */
    public void stop() {
        logger = null;
        started = false;
    }

    public static void write(String message) {
        Missile2DoWork current = logger;
        if (current != null) {
            current.println(Log.INFO, message);
        }
    }
}
