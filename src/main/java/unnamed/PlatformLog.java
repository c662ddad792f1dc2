package unnamed;

import android.util.Log;

/** Warnings of the video frame timing code about the platform. */
public final class PlatformLog {
    private PlatformLog() {
    }

    /** The default display could not be found, so frame release times are not adjusted to vsync. */
    public static void reportMissingDisplay() {
        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
    }
}
