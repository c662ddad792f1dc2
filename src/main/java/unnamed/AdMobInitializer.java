package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.ArrayList;

/**
 * Starts the AdMob SDK once for the whole app and holds the adapter keys of the AdMob formats.
 * Callers that ask while it is starting are told when it is ready.
 */
public final class AdMobInitializer {
    public static final String TAG = "AdMobInitializer";

    /** Adapter keys (AdRequestConfig.id) of the AdMob formats. */
    public static final String BANNER = "AdMob.BANNER";
    public static final String NATIVE_BANNER = "AdMob.NATIVE_BANNER";
    public static final String NATIVE = "AdMob.NATIVE";
    public static final String INTERSTITIAL = "AdMob.INTERSTITIAL";
    public static final String APP_OPEN = "AdMob.APP_OPEN";
    public static final String VIDEO = "AdMob.VIDEO";
    /** Requests that carry the key of their ad position. */
    public static final String DEFAULT_TYPE_PLACEHOLDER = "AdMob.POSITION";

    public static volatile boolean isInitialized;
    public static volatile boolean isInitializing;

    private static final ArrayList<Listener> pending = new ArrayList<>();

    /** Told once the SDK has started (or at once when it already has, or is not to be started). */
    public interface Listener {
        void onInitialized(boolean success);
    }

    private AdMobInitializer() {
    }

    public static void initialize(Context context, boolean skipInit, Listener listener) {
        synchronized (pending) {
            if (isInitialized || skipInit) {
                listener.onInitialized(true);
                return;
            }
            pending.add(listener);
            if (isInitializing) {
                return;
            }
            isInitializing = true;
        }
        MobileAds.initialize(context.getApplicationContext(), new AdsInitListener(context));
    }

    /** Tells every waiting caller the result; each is told once. */
    public static void notifyInitialized(boolean success) {
        ArrayList<Listener> waiting;
        synchronized (pending) {
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        for (Listener listener : waiting) {
            listener.onInitialized(success);
        }
    }

    public static void setMuted(boolean muted) {
        MobileAds.setAppMuted(muted);
    }

    /** Marks every later ad request as directed at children. */
    public static void applyChildDirected() {
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                .build());
    }

    /** The money an ad earned, noted in the device log; nothing is sent out of the app. */
    public static void logPaidEvent(Context context, AdValue value, String adUnitId, String source,
                                    String format, String placement) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, format + " " + placement + " " + adUnitId + " " + source + ": "
                    + value.getValueMicros() + " " + value.getCurrencyCode());
        }
    }
}
