/*
 * A binder callback stub that completes a TaskCompletionSource from a Status. It passes the
 * callback interface descriptor to zzi. Whether the Status succeeds or fails decides the outcome:
 * success sets a null result, and failure sets an ApiException on the task.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api_phone.zzi;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SmsRetrieverCallbackStub extends zzi {
    public final byte mode;
    public final TaskCompletionSource taskSource;

    public SmsRetrieverCallbackStub(TaskCompletionSource taskSource, byte mode) {
        super("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
        this.mode = mode;
        this.taskSource = taskSource;
    }

    @Override
    public final void B4(Status status) {
        // Both branches run the same call, so the mode value never changes the outcome.
        switch (this.mode) {
            case 0:
                TaskUtil.setResultOrApiException(status, null, this.taskSource);
                return;
            default:
                TaskUtil.setResultOrApiException(status, null, this.taskSource);
                return;
        }
    }
}
