package unnamed;

import android.view.Surface;

/**
 * Tells the listener of a video renderer's events, on the events' thread, that the first frame
 * was drawn to the surface.
 */
public final class RenderTask implements Runnable {
    public final byte kind;
    public final long renderTimeMs;
    private final MultiAdapter dispatcher;
    public final Surface surface;

    public RenderTask(byte kind, long renderTimeMs, MultiAdapter dispatcher, Surface surface) {
        this.kind = kind;
        this.renderTimeMs = renderTimeMs;
        this.dispatcher = dispatcher;
        this.surface = surface;
    }

    @Override
    public void run() {
        MediaPlayerListener listener = (MediaPlayerListener) this.dispatcher.secondary;
        if (listener != null) {
            listener.onRenderedFirstFrame();
        }
    }
}
