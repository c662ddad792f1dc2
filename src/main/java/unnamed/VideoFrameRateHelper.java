/*
 * Asks a Surface to render at a given frame rate. A nonzero rate is flagged as coming from a
 * fixed-rate source, while 0, which the platform reads as no preference, uses default
 * compatibility. An IllegalStateException from the call is logged rather than thrown.
 */
package unnamed;

import android.view.Surface;

public abstract class VideoFrameRateHelper {

    public static void applyFrameRate(
            Surface surface, float frameRate) {
        try {
            int compat;
            if (frameRate != 0.0f) {
                compat = Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;
            } else {
                compat = Surface.FRAME_RATE_COMPATIBILITY_DEFAULT;
            }
            surface.setFrameRate(frameRate, compat);
        } catch (IllegalStateException e) {
            MediaUtils2.logWithException(
                    "VideoFrameReleaseHelper",
                    "Failed to call Surface.setFrameRate",
                    e);
        }
    }
}
