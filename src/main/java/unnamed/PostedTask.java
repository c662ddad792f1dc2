package unnamed;

/**
 * Posted when a direct stat send failed: after the callback's delay it makes one more attempt for
 * the same app id.
 */
public final class PostedTask implements Runnable {
    private final byte kind;
    private final long delayMillis;
    private final StatSender sender;
    private final String appId;
    private final MultiActionHandler callback;

    public PostedTask(byte kind, long delayMillis, StatSender sender, String appId, MultiActionHandler callback) {
        this.kind = kind;
        this.delayMillis = delayMillis;
        this.sender = sender;
        this.appId = appId;
        this.callback = callback;
    }

    @Override
    public void run() {
        sender.scheduleRetry(appId, sender.settings, delayMillis, 1);
    }
}
