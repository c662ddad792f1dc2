package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The app's own record of a fragment host: its fragments by their who, its back stack, the actions
 * waiting to run, the activity-result requests still open and the back-press handling. Logging
 * follows androidx's FragmentManager.
 */
public class FragmentManager2 {

    /** The fragments of the host, found by their who. */
    public static final class Store {
        public final LinkedHashMap<String, BaseFragment> fragments = new LinkedHashMap<>();

        public BaseFragment findByWho(String who) {
            return fragments.get(who);
        }
    }

    /** Whether a back press pops the back stack (true while it holds entries). */
    public static final class BackCallback {
        public boolean enabled;
    }

    public final Store fragmentStore = new Store();
    public final ArrayDeque<PendingLaunch> pendingResults = new ArrayDeque<>();
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();
    public final ArrayList<String> backStack = new ArrayList<>();
    public final BackCallback backPressedCallback = new BackCallback();
    public final OnBackPressedDispatcher backPressedDispatcher;

    public FragmentManager2(OnBackPressedDispatcher backPressedDispatcher) {
        this.backPressedDispatcher = backPressedDispatcher;
    }

    public static boolean isLoggingEnabled(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }

    public static boolean isLoggable(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }

    /** Runs the waiting actions in order; true when there were any. */
    public boolean execPendingActions(boolean allowStateLoss) {
        if (pendingActions.isEmpty()) {
            return false;
        }
        ArrayList<Runnable> actions = new ArrayList<>(pendingActions);
        pendingActions.clear();
        for (Runnable action : actions) {
            action.run();
        }
        return true;
    }

    /** Takes the top entry off the back stack; false when it is empty. */
    public boolean popBackStackImmediate() {
        if (backStack.isEmpty()) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        backPressedCallback.enabled = !backStack.isEmpty();
        return true;
    }
}
