/*
 * Sits in front of a VideoSinkController. setOutputSurface stores the surface and its size on the
 * sink. configure builds the sink's handler on the calling thread and reads that stored surface.
 * renderFrame forwards frame times, and resetState flushes the frame graph and, when asked, the
 * renderer's timing. Configuration and rendering failures are rethrown as SinkException carrying a
 * format.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class VideoSinkWrapper {

    public final Context context;
    public final VideoSinkController sink;
    public final ArrayList queue;
    public final int capacity;
    public ResultCallback5 callback;
    public Executor executor;
    public boolean pending;
    public long lastTimestamp;
    public FormatInfo format;

    public VideoSinkWrapper(VideoSinkController videoSink, Context appContext) {
        this.sink = videoSink;
        this.context = appContext;
        // Queue capacity is 1 on automotive devices and 5 otherwise.
        this.capacity = Constants2.isAutomotive(appContext) ? 1 : 5;
        this.queue = new ArrayList();
        this.callback = ResultCallback5.DEFAULT;
        // Until replaced, the default callback is used and work runs on the sink's direct
        // executor.
        this.executor = VideoSinkController.DIRECT_EXECUTOR;
    }

    public final void resetState(boolean flushVideoSink) {
        this.pending = false;
        VideoSinkController videoSink = this.sink;
        // Only a sink in state 1 is flushed. flushCount goes up, the frame graph is flushed, and a
        // task is posted to the handler that configure creates, which must already exist.
        if (videoSink.state == 1) {
            videoSink.flushCount++;
            ((FrameGraph)videoSink.frameGraph).flush();
            MessageSender handler = (MessageSender)videoSink.handler;
            StringUtils.requireNonNull(handler);
            handler.post(new SinkRunnable(videoSink, (byte)5));
        }

        // With flushVideoSink, the frame count goes to 0, every stored time on the renderer and
        // its timing helper is cleared, and the frame state is set to 1.
        if (flushVideoSink) {
            FrameRenderer frameRenderer = (FrameRenderer)videoSink.renderer;
            FrameTimingHelper timingHelper = frameRenderer.timingHelper;
            timingHelper.frameCount = 0L;
            timingHelper.lastFramePresentationTime = -1L;
            timingHelper.lastReleaseTime = -1L;
            frameRenderer.lastPresentationTimeUs = -9223372036854775807L;
            frameRenderer.startPositionUs = -9223372036854775807L;
            frameRenderer.setFrameState(1);
            frameRenderer.lastFrameTimeUs = -9223372036854775807L;
        }
    }

    public final void configure(FormatInfo format) throws SinkException {
        VideoSinkController videoSink = this.sink;
        // Precondition: the sink is in state 0, the state in which resetState does no flushing.
        StringUtils.requireTrue(videoSink.state == 0);
        ColorSpec colorInfo = format.colorInfo;
        if ((colorInfo == null || !colorInfo.isValid() ? ColorSpec.DEFAULT : colorInfo).transferType == 7 && Constants2.SDK_INT < 34) {
            ColorSpec fallbackColorInfo = ColorSpec.DEFAULT;
        }

        Clock2 clock = (Clock2)videoSink.clock;
        // The handler is built on the calling thread's Looper, so configure must run on a thread
        // that has one; otherwise the null check fails.
        Looper appLooper = Looper.myLooper();
        StringUtils.requireNonNull(appLooper);
        videoSink.handler = clock.createHandler(appLooper, null);

        try {
            if (false) {
                throw (ProcessingException) null;
            }
            OverridingCanvasWrapper compositingVideoSinkProvider = (OverridingCanvasWrapper)videoSink.graphFactory;
            EmptyItemList videoEffectList = ItemList.EMPTY;
            ViewProvider viewProvider = ViewProvider.NONE;
            compositingVideoSinkProvider.invokeFactory();

            // This is the pair stored by setOutputSurface, or null if none has been stored.
            Pair pair = (Pair)videoSink.outputSurfaceInfo;
            if (pair != null) {
                Surface surface = (Surface)pair.first;
                int width = ((SurfaceSize)pair.second).width;
            }
        } catch (ProcessingException e) {
            // The failure is rethrown with the format being configured attached.
            throw new SinkException(e, format);
        }

        throw null;
    }

    public final void validateFormat() {
        FormatInfo format = this.format;
        // Nothing is checked until a format has been set.
        if (format == null) {
            return;
        }

        ArrayList formatList = new ArrayList();
        formatList.addAll(this.queue);

        StringUtils.requireNonNull((Object)null);
        ColorSpec colorInfo = format.colorInfo;
        if (colorInfo == null || !colorInfo.isValid()) {
            ColorSpec fallbackColorInfo = ColorSpec.DEFAULT;
        }

        int width = format.width;
        int height = format.height;
        // Both dimensions must be positive; a width of 0 yields the message width must be
        // positive, but is: 0.
        StringUtils.requireArgument("width must be positive, but is: " + width, width > 0);
        StringUtils.requireArgument("height must be positive, but is: " + height, height > 0);

        throw null;
    }

    public final void renderFrame(long framePresentationTimeUs, long positionUs) throws SinkException {
        try {

            if (false) {
                throw (RenderingException) null;
            } else {
                this.sink.render(framePresentationTimeUs, positionUs);
            }
        } catch (RenderingException e) {
            // Uses the current format, or a new default-built FormatInfo when none is set, so the
            // error never carries null.
            FormatInfo format = this.format;
            if (format == null) {
                FormatBuilder formatBuilder = new FormatBuilder();
                format = new FormatInfo(formatBuilder);
            }

            throw new SinkException(e, format);
        }
    }

    public final void setOutputSurface(Surface surface, SurfaceSize size) {
        VideoSinkController videoSink = this.sink;
        Pair pair = (Pair) videoSink.outputSurfaceInfo;
        // Setting the same surface with an equal size changes nothing; any other pair replaces the
        // stored one.
        if (pair != null && ((Surface)pair.first).equals(surface) && ((SurfaceSize)((Pair)videoSink.outputSurfaceInfo).second).equals(size)) {
            return;
        }

        videoSink.outputSurfaceInfo = Pair.create(surface, size);
        int width = size.width;
    }
}
