/*
 * Samples vsync frame times on a dedicated handler thread for any number of users. The constructor
 * starts the thread and queues message 0, which obtains the Choreographer on that thread; messages
 * 1 and 2 add and remove a user. The frame callback runs only while at least one user is
 * registered. doFrame stores the latest frame time in a volatile field that other threads can
 * read, then re-arms itself 500 ms later.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Choreographer;

public final class FrameReleaseChoreographer implements Choreographer.FrameCallback, Handler.Callback {
    public static final FrameReleaseChoreographer INSTANCE = new FrameReleaseChoreographer();

    public final Handler handler;
    /**
     * Changed only inside handleMessage, so all updates happen on the handler thread.
     */
    public int referenceCount;

    public volatile long lastFrameTimeNanos = -9223372036854775807L;

    public Choreographer choreographer;

    public FrameReleaseChoreographer() {
        HandlerThread handlerThread = new HandlerThread("ExoPlayer:FrameReleaseChoreographer");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        int sdkVersion = Constants2.SDK_INT;
        handler = new Handler(looper, this);
        handler.sendEmptyMessage(0);
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        lastFrameTimeNanos = frameTimeNanos;
        Choreographer choreographer = this.choreographer;
        choreographer.getClass();
        choreographer.postFrameCallbackDelayed(this, 500L);
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                try {
                    // Choreographer.getInstance binds to the calling thread's looper, so it is
                    // fetched through the handler; on failure choreographer stays null and
                    // messages 1 and 2 do nothing.
                    choreographer = Choreographer.getInstance();
                } catch (RuntimeException e) {
                    MediaUtils2.logError("Vsync sampling disabled due to platform error", e);
                }
                return true;

            case 1: {
                Choreographer choreographer = this.choreographer;
                if (choreographer != null) {
                    int i = referenceCount + 1;
                    referenceCount = i;
                    // Only the first registration posts the callback, so repeated adds do not
                    // queue duplicate callbacks.
                    if (i == 1) {
                        choreographer.postFrameCallback(this);
                    }
                }
                return true;
            }

            case 2: {
                Choreographer choreographer = this.choreographer;
                if (choreographer != null) {
                    if (--referenceCount == 0) {
                        choreographer.removeFrameCallback(this);
                        // Reset to its initial value once no user remains, so readers do not see a
                        // stale frame time.
                        lastFrameTimeNanos = -9223372036854775807L;
                    }
                }
                return true;
            }
        }

        return false;
    }
}
