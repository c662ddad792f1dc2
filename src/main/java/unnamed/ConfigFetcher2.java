package unnamed;

/**
 * The lock session of the app lock screen (LockAppActivity): each time the screen locks another
 * app a new session id is taken (taskCounter) for taskPackage. The screen marks its session
 * paused while it is in the background (setSuspended) and ends it (cancelTask) when the lock is
 * passed or the screen closes; an id that is not the current session changes nothing.
 */
public final class ConfigFetcher2 {
    public static long taskCounter;
    public static String taskPackage;
    public static boolean taskSuspended;
    public static boolean taskDone;

    private ConfigFetcher2() {
    }

    public static synchronized void cancelTask(long id) {
        if (id != 0 && id == taskCounter) {
            taskDone = true;
            taskSuspended = false;
        }
    }

    public static synchronized void setSuspended(long id, boolean suspended) {
        if (id != 0 && id == taskCounter && !taskDone) {
            taskSuspended = suspended;
        }
    }
}
