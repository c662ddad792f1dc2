/*
 * Sets the spatialization behavior on a platform builder. Callers must be on API 32 or later,
 * where this setter exists.
 */
package unnamed;

import android.media.AudioAttributes;

/** AudioAttributes.Builder calls added in API 32. */
public final class AudioAttributesApi32 {
    private AudioAttributesApi32() {
    }

    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
