package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Started on the sender's executor when the stat sender is made: gives the sender the main-thread handler
 * that its retries are posted to, then sends the stats stored by earlier runs.
 */
public final class StatSenderTask implements Runnable {
    public final StatSender sender;
    public final byte kind;

    public StatSenderTask(StatSender sender, byte kind) {
        this.sender = sender;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (sender.handler == null) {
            sender.handler = new Handler(Looper.getMainLooper());
        }
        sender.sendPending(null);
    }
}
