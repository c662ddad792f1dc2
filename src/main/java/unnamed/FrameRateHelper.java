/*
 * Sets a Surface's preferred frame rate, logging instead of propagating an IllegalStateException
 * from the surface.
 */
package unnamed;

import android.view.Surface;

public abstract class FrameRateHelper {
  public static void setFrameRate(Surface surface, float frameRate) {
    // A rate of 0 sends compatibility 0, the default; any other rate sends 1, fixed-source.
    int matchAnyFrameRateCompatibility = frameRate == 0.0f ? 0 : 1;
    try {
      surface.setFrameRate(frameRate, matchAnyFrameRateCompatibility);
    } catch (IllegalStateException e) {
      MediaUtils2.logWithException("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
    }
  }
}
