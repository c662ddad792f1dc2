package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Receives the presentation times of the frames a video codec has rendered, on the thread of its
 * handler. Before API 30 the time arrives as a message split into its high and low 32 bits.
 */
public abstract class VideoFrameSink implements Handler.Callback {
    public final Handler handler;

    protected VideoFrameSink(Looper looper) {
        this.handler = new Handler(looper, this);
    }

    /** Called for each rendered frame with its presentation time in microseconds. */
    public abstract void handleFrameRendered(long presentationTimeUs);

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        long presentationTimeUs = ((long) message.arg1 << 32) | (message.arg2 & 0xFFFFFFFFL);
        handleFrameRendered(presentationTimeUs);
        return true;
    }
}
