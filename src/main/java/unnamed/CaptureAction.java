package unnamed;

import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;

/**
 * Stops a piece of work on the work processor when it runs: the foreground work when
 * stopInForeground is set, else the work itself. reason tells why it stops.
 */
public final class CaptureAction implements Runnable {
    public final Processor processor;
    public final StartStopToken token;
    public final boolean stopInForeground;
    public final int reason;

    public CaptureAction(Processor processor, StartStopToken token, boolean stopInForeground, int reason) {
        this.processor = processor;
        this.token = token;
        this.stopInForeground = stopInForeground;
        this.reason = reason;
    }

    @Override
    public void run() {
        if (stopInForeground) {
            processor.stopForegroundWork(token);
        } else {
            processor.stopWork(token);
        }
    }
}
