package manager;

import android.content.Context;

import unnamed.ConfigUtils;
import unnamed.LockPrefs;

/**
 * State of the rate-us and like-us prompts of the home screen. The enable switches come from the
 * remote config (refresh); the other flags are set while a prompt or a feature screen is in
 * progress so that the home screen does not stack another prompt on top of it.
 */
public final class FeatureFlags {
    /** Hours between two rate prompts. */
    private static final long RATE_INTERVAL_MS = 24L * 60 * 60 * 1000;
    /** Rate prompts shown at most. */
    private static final int MAX_RATE_PROMPTS = 3;

    /** The rate prompt is in progress. */
    public static boolean isActive;
    /** isActive is cleared when the home screen is resumed next. */
    public static boolean needsReset;
    /** A feature screen opened from the home screen is in progress. */
    public static boolean isFeatureActive;
    /** A feature screen is about to be opened from the home screen. */
    public static boolean isFeaturePending;
    /** A feature flow started from a prompt is still running. */
    public static boolean isFeatureRunning;
    /** A prompt flow of the home screen is running. */
    public static boolean isRunning;
    /** The rate prompt is switched on remotely. */
    public static boolean rateEnabled = true;
    /** The like prompt is switched on remotely. */
    public static boolean likeEnabled = true;

    private FeatureFlags() {
    }

    /** Reads the remote switches of the two prompts. */
    public static void refresh(Context context) {
        rateEnabled = ConfigUtils.getBooleanConfig(context, "enable_rate_us", true);
        likeEnabled = ConfigUtils.getBooleanConfig(context, "enable_like_us", true);
    }

    /** Whether the like prompt may be offered at all. */
    public static boolean isEnabled(Context context) {
        return ConfigUtils.getBooleanConfig(context, "enable_like_us", true);
    }

    /**
     * Whether the rate prompt is due: switched on, not rated yet, shown fewer than three times and
     * not within the last day.
     */
    public static boolean shouldShowRate(Context context) {
        if (!rateEnabled || isActive) {
            return false;
        }
        LockPrefs prefs = LockPrefs.getInstance();
        if (prefs.getRateUsStars(context) > 0) {
            return false;
        }
        if (prefs.readInt(0, context, "show_rate_us_counts") >= MAX_RATE_PROMPTS) {
            return false;
        }
        long lastShown = prefs.readLong(context, "show_rate_or_like_time", 0L);
        long now = System.currentTimeMillis();
        return lastShown <= 0L || now < lastShown || now - lastShown >= RATE_INTERVAL_MS;
    }

    /** The rate prompt is being shown; it counts as in progress until the next resume. */
    public static void markRateShown(Context context) {
        isActive = true;
        needsReset = true;
    }
}
