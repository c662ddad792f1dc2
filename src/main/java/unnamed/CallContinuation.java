/*
 * Bridges an asynchronous HTTP call to a suspended continuation. A response resumes it with the
 * response, and an IOException resumes it with a failure result unless the call was canceled.
 * Invoking it as a cancel handler cancels the call and swallows any error.
 */
package unnamed;


import kotlin.Unit;
import java.io.IOException;

public final class CallContinuation implements HttpCallback, CancelHandler {

    public final CancellableCall call;
    public final ResumableContinuation continuation;

    public CallContinuation(CancellableCall call, CancellableContinuation continuation) {

        this.call = call;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object cause) {

        try {
            call.cancel(); // 取消请求
        } catch (Throwable ignored) { }
        return Unit.INSTANCE;
    }

    @Override
    public final void onFailure(HttpCall call, IOException e) {

        if (! ((CancellableCall) call).canceled) { // 未被取消
            continuation.resumeWith(FailureResult.of(e));
        }
    }

    @Override
    public final void onResponse(HttpCall call, HttpResponse response) {

        continuation.resumeWith(response);
    }
}
