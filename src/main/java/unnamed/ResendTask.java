/*
 * Retries a stat send: when run, it calls the sender's scheduleRetry with the same app id,
 * settings and delay, and one attempt fewer. The task does not check the count itself; with
 * remaining 3 it passes 2.
 */
package unnamed;

/** Sends a stat again after a failure, with one attempt fewer left. */
public final class ResendTask implements Runnable {
    private final StatSender sender;
    private final String appId;
    private final MultiCallbackAdapter settings;
    private final long delayMillis;
    private final int remaining;

    public ResendTask(StatSender sender, String appId, MultiCallbackAdapter settings, long delayMillis, int remaining) {
        this.sender = sender;
        this.appId = appId;
        this.settings = settings;
        this.delayMillis = delayMillis;
        this.remaining = remaining;
    }

    @Override
    public void run() {
        sender.scheduleRetry(appId, settings, delayMillis, remaining - 1);
    }
}
