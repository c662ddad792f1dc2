/*
 * Static helper that attaches a Context to an AudioTrack.Builder through its setContext method.
 */
package unnamed;

import android.content.Context;
import android.media.AudioTrack;

public abstract class AudioTrackUtils {
    public static void applyContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }
}
