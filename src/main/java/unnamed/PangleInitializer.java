package unnamed;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import java.util.ArrayList;

/**
 * Starts the Pangle SDK once, with the app id of the first request; adapters that ask while it
 * starts wait for the same result. Also holds the Pangle adapter keys (AdRequestConfig.id).
 */
public final class PangleInitializer {
    public static final String TAG = "PangleInitializer";
    public static final String BANNER = "Pangle.BANNER";
    public static final String NATIVE_BANNER = "Pangle.NATIVE_BANNER";
    public static final String HOME = "Pangle.HOME";
    public static final String INTERSTITIAL = "Pangle.INTERSTITIAL";
    public static final String APP_OPEN = "Pangle.APP_OPEN";
    public static final String VIDEO = "Pangle.VIDEO";

    /** Told once the SDK has started or failed to start. */
    public interface InitListener {
        void onAdInitResult(boolean success);
    }

    private static final ArrayList<InitListener> pending = new ArrayList<>();
    private static boolean initialized;
    private static boolean initializing;

    private PangleInitializer() {
    }

    /** appIcon is the icon the SDK shows on its ads; the configuration has no place for it. */
    public static void initialize(Activity activity, String appId, int appIcon, InitListener listener) {
        synchronized (pending) {
            if (initialized) {
                listener.onAdInitResult(true);
                return;
            }
            pending.add(listener);
            if (initializing) {
                return;
            }
            initializing = true;
        }
        PAGConfig config = new PAGConfig.Builder().appId(appId).build();
        PAGSdk.init(activity.getApplicationContext(), config, new PAGSdk.PAGInitCallback() {
            @Override
            public void success() {
                finish(true);
            }

            @Override
            public void fail(int code, String message) {
                LockServiceController.logMessage("Pangle init failed: " + code + " " + message);
                finish(false);
            }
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
            listener.onAdInitResult(success);
        }
    }
}
