package unnamed;

import android.view.Choreographer;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A coroutine waiting for the next frame: on the frame it runs onFrame with the frame time in
 * nanoseconds and resumes the coroutine with the result, or with what onFrame threw.
 */
public final class FrameCallbackEntry implements Choreographer.FrameCallback {
    public final Function1 onFrame;
    public final Continuation continuation;

    public FrameCallbackEntry(Function1 onFrame, Continuation continuation) {
        this.onFrame = onFrame;
        this.continuation = continuation;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        Object result;
        try {
            result = onFrame.invoke(frameTimeNanos);
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        continuation.resumeWith(result);
    }
}
