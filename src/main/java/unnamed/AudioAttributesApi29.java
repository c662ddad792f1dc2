/*
 * Sets the capture policy on a platform builder. Callers must be on API 29 or later, where this
 * setter exists.
 */
package unnamed;

import android.media.AudioAttributes;

/** AudioAttributes.Builder calls added in API 29. */
public final class AudioAttributesApi29 {
    private AudioAttributesApi29() {
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}
