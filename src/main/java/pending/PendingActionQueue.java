package pending;

import java.util.ArrayList;

/** Work that waits until the app's permissions are granted; the home screen runs it when they are. */
public final class PendingActionQueue {
    public static final PendingActionQueue instance = new PendingActionQueue();
    /** The private folder was asked for before the permissions were granted; it opens once they are. */
    public static boolean pendingPrivateFolder;

    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    private PendingActionQueue() {
    }

    /** Runs the waiting work in the order it came, and empties the queue. */
    public void runPending() {
        ArrayList<Runnable> actions = new ArrayList<>(pendingActions);
        pendingActions.clear();
        for (Runnable action : actions) {
            action.run();
        }
    }
}
