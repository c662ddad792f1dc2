package unnamed;

import android.view.Surface;

/**
 * The renderer of a video track: the surface it draws on, the dispatcher of its events (its
 * handler and listener), whether the surface has shown a frame, and the count of dropped buffers.
 */
public class VideoRenderer {
    public Surface outputSurface;
    public final MultiAdapter eventHandler;
    public boolean surfaceReady;
    public int droppedBufferCount;
    public int consecutiveDroppedBufferCount;

    public VideoRenderer(MultiAdapter eventHandler) {
        this.eventHandler = eventHandler;
    }

    /** Counts buffers dropped before (input) and after (decoder) decoding. */
    public void resetBuffers(int droppedInputBufferCount, int droppedDecoderBufferCount) {
        int dropped = droppedInputBufferCount + droppedDecoderBufferCount;
        this.droppedBufferCount += dropped;
        this.consecutiveDroppedBufferCount += dropped;
    }
}
