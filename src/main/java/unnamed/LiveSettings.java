/*
 * Holds the live-playback settings as one fixed value and carries it through a Bundle. toBundle
 * writes each of the five fields under its own short key, and fromBundle reads them back. For any
 * key the bundle lacks, fromBundle takes the matching value of UNSET.
 */
package unnamed;

import android.os.Bundle;

/**
 * How a live stream is played: the target, smallest and largest offset from the live edge (ms) and
 * the slowest and fastest playback speed used to keep the target; unset values are the "unset"
 * constants. {@link #CREATOR} (also {@link #creator}) rebuilds it from a Bundle.
 */
public final class LiveSettings {
    /**
     * Minus Long.MAX_VALUE marks an offset that is not set. It is also the fallback when a bundle
     * has no offset key.
     */
    public static final long TIME_UNSET = -9223372036854775807L;
    /**
     * The most negative float marks a playback speed that is not set.
     */
    public static final float RATE_UNSET = -3.4028235E38f;
    public static final LiveSettings UNSET = new LiveSettings(TIME_UNSET, TIME_UNSET, TIME_UNSET, RATE_UNSET, RATE_UNSET);

    /**
     * Each key is the field's index written in base 36, which gives "0" to "4". toBundle and
     * fromBundle must use the same key for a field, or values are lost on the round trip.
     */
    static final String KEY_TARGET_OFFSET_MS = Integer.toString(0, 36);
    static final String KEY_MIN_OFFSET_MS = Integer.toString(1, 36);
    static final String KEY_MAX_OFFSET_MS = Integer.toString(2, 36);
    static final String KEY_MIN_PLAYBACK_SPEED = Integer.toString(3, 36);
    static final String KEY_MAX_PLAYBACK_SPEED = Integer.toString(4, 36);

    public static final BundleCreator CREATOR = LiveSettings::fromBundle;
    public static final BundleCreator creator = CREATOR;

    public final long targetOffsetMs;
    public final long minOffsetMs;
    public final long maxOffsetMs;
    public final float minPlaybackSpeed;
    public final float maxPlaybackSpeed;

    public LiveSettings(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
        this.targetOffsetMs = targetOffsetMs;
        this.minOffsetMs = minOffsetMs;
        this.maxOffsetMs = maxOffsetMs;
        this.minPlaybackSpeed = minPlaybackSpeed;
        this.maxPlaybackSpeed = maxPlaybackSpeed;
    }

    /**
     * An empty bundle gives a new object whose fields all equal those of UNSET. It is not the
     * UNSET instance itself.
     */
    public static LiveSettings fromBundle(Bundle bundle) {
        return new LiveSettings(
                bundle.getLong(KEY_TARGET_OFFSET_MS, UNSET.targetOffsetMs),
                bundle.getLong(KEY_MIN_OFFSET_MS, UNSET.minOffsetMs),
                bundle.getLong(KEY_MAX_OFFSET_MS, UNSET.maxOffsetMs),
                bundle.getFloat(KEY_MIN_PLAYBACK_SPEED, UNSET.minPlaybackSpeed),
                bundle.getFloat(KEY_MAX_PLAYBACK_SPEED, UNSET.maxPlaybackSpeed));
    }

    /**
     * Writes all five fields, unset ones too, so fromBundle of the result gives back equal values.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_TARGET_OFFSET_MS, targetOffsetMs);
        bundle.putLong(KEY_MIN_OFFSET_MS, minOffsetMs);
        bundle.putLong(KEY_MAX_OFFSET_MS, maxOffsetMs);
        bundle.putFloat(KEY_MIN_PLAYBACK_SPEED, minPlaybackSpeed);
        bundle.putFloat(KEY_MAX_PLAYBACK_SPEED, maxPlaybackSpeed);
        return bundle;
    }
}
