/*
 * Copies content type, flags and usage onto a platform builder. It adds capture policy and
 * spatialization behavior only on versions that have those setters, and builds the attributes
 * once, in the constructor.
 */
package unnamed;

import android.media.AudioAttributes;
import android.os.Build;

/** The platform AudioAttributes made from a player's audio attributes. */
public final class AttributesWrapper {
    public final AudioAttributes attributes;

    public AttributesWrapper(PlayerAudioAttributes source) {
        AudioAttributes.Builder builder = new AudioAttributes.Builder()
                .setContentType(source.contentType)
                .setFlags(source.flags)
                .setUsage(source.usage);
        // Below API 29 the builder has no setAllowedCapturePolicy, so the policy is dropped there.
        if (Build.VERSION.SDK_INT >= 29) {
            builder.setAllowedCapturePolicy(source.allowedCapturePolicy);
        }
        if (Build.VERSION.SDK_INT >= 32) {
            builder.setSpatializationBehavior(source.spatializationBehavior);
        }
        this.attributes = builder.build();
    }
}
