package unnamed;

import android.app.Activity;

import com.inmobi.sdk.InMobiSdk;

import java.util.ArrayList;

/**
 * Starts the InMobi SDK once, with the account id of the first request; adapters that ask while it
 * starts wait for the same result.
 */
public final class InMobiSdkInit {
    public static final String LABEL = "InMobiSdkInit";

    /** Told once the SDK has started or failed to start. */
    public interface InitListener {
        void onInitResult(boolean success);
    }

    private static final ArrayList<InitListener> pending = new ArrayList<>();
    private static boolean initialized;
    private static boolean initializing;

    private InMobiSdkInit() {
    }

    public static void initialize(Activity activity, String accountId, InitListener listener) {
        synchronized (pending) {
            if (initialized) {
                listener.onInitResult(true);
                return;
            }
            pending.add(listener);
            if (initializing) {
                return;
            }
            initializing = true;
        }
        InMobiSdk.init(activity.getApplicationContext(), accountId, null, error -> {
            if (error != null) {
                LockServiceController.logMessage(LABEL + ": init failed " + error.getMessage());
            }
            finish(error == null);
        });
    }

    private static void finish(boolean success) {
        ArrayList<InitListener> waiting;
        synchronized (pending) {
            initializing = false;
            initialized = success;
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        for (InitListener listener : waiting) {
            listener.onInitResult(success);
        }
    }
}
