package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Hears when the in-app review dialog is done and completes the review flow's task. */
public final class ResultReceiverImpl extends ResultReceiver {
    public final TaskCompletionSource taskCompletionSource;

    public ResultReceiverImpl(Handler handler, TaskCompletionSource taskCompletionSource) {
        super(handler);
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        this.taskCompletionSource.trySetResult(null);
    }
}
