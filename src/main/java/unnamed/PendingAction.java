package unnamed;

import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;

/** Starts a scheduled piece of work on the work processor when it runs. */
public final class PendingAction implements Runnable {
    public final Processor processor;
    public final StartStopToken token;
    public final WorkerParameters.RuntimeExtras request;

    public PendingAction(Processor processor, StartStopToken token, WorkerParameters.RuntimeExtras request) {
        this.processor = processor;
        this.token = token;
        this.request = request;
    }

    @Override
    public void run() {
        processor.startWork(token, request);
    }
}
