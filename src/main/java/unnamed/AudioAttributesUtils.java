/*
 * Static wrapper that passes a content type straight to AudioAttributes.Builder.setContentType.
 */
package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesUtils {

    public static void setContentType(AudioAttributes.Builder builder, int contentType) {
        builder.setContentType(contentType);
    }
}
