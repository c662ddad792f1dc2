/*
 * Forwards MediaCodec frame-rendered callbacks to a VideoFrameSink. On SDK levels below 30 it
 * posts a message to the front of the sink's handler queue. On later levels it calls the sink
 * directly. The mode byte selects a switch branch, and the two branches run the same steps.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final byte mode;
    public final VideoFrameSink renderer;

    public FrameRenderedListener(CodecAdapter codecAdapter, VideoFrameSink videoFrameSink, byte mode) {
        this.mode = mode;
        this.renderer = videoFrameSink;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        byte mode = this.mode;
        VideoFrameSink videoFrameSink = this.renderer;
        switch (mode) {
            case 0:
                Handler handler = videoFrameSink.handler;
                if (Constants2.SDK_INT < 30) {
                    // A Message holds only int arguments, so the 64-bit time is split into its
                    // high and low 32 bits. For example, 0x100000005 becomes arg1 1 and arg2 5.
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                } else {
                    // From SDK 30 the callback is handled on the spot and does not pass through
                    // the handler.
                    videoFrameSink.handleFrameRendered(presentationTimeUs);
                }
                break;
            default:
                Handler handler2 = videoFrameSink.handler;
                if (Constants2.SDK_INT < 30) {
                    handler2.sendMessageAtFrontOfQueue(Message.obtain(handler2, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                } else {
                    videoFrameSink.handleFrameRendered(presentationTimeUs);
                }
                break;
        }
    }
}
