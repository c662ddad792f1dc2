/*
 * Continuation that carries the suspended state of LockServiceController.lockChannelWithRetry. Its
 * public stream, length and label fields keep values across a suspension, and invokeSuspend
 * re-enters that method with this object.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileWriteContinuation extends ContinuationImpl {
    public final LockServiceController controller;
    public FileOutputStream stream;
    public long length;
    public Object result;
    public int label;

    public FileWriteContinuation(LockServiceController controller, ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumption, as in the usual Kotlin
        // coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.controller.lockChannelWithRetry(null, this);
    }
}
