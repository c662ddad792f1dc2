/*
 * Callback told when a frame is rendered, with timing and format details.
 */
package unnamed;

import android.media.MediaFormat;

public interface FrameRenderCallback {
    void onFrameRendered(long presentationTimeUs, long releaseTimeNs, Entry2 format, MediaFormat mediaFormat);
}
