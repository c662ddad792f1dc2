package data;

import android.content.Context;

/**
 * The debug switches held in memory, read once from the lock_sp preferences (the keys that the
 * debug screen writes through {@link PrefsManager}).
 */
public final class AppSettings {
    private static volatile AppSettings instance;

    public boolean isDebugModel;
    public boolean debugNotSupportFingerprint;
    public boolean debugFeedbackRate;

    private AppSettings(Context context) {
        PrefsManager prefs = PrefsManager.getInstance();
        isDebugModel = prefs.getBoolean(context, "is_debug_model", false);
        debugNotSupportFingerprint = prefs.getBoolean(context, "debug_not_support_fingerprint", false);
        debugFeedbackRate = prefs.getBoolean(context, "debug_feedback_rate", false);
    }

    public static AppSettings get(Context context) {
        if (instance == null) {
            synchronized (AppSettings.class) {
                if (instance == null) {
                    instance = new AppSettings(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
}
