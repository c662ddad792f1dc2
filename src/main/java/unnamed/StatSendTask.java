package unnamed;

/**
 * Sends one stored statistics request on the sender's executor. A request that was sent, or whose
 * expiry passed, leaves the store, and the sender goes on with the pending ones; one that failed
 * stays stored for the next round.
 */
public final class StatSendTask implements Runnable {
    private final StatSender sender;
    private final StatRecord record;
    private final MultiActionHandler callback;

    public StatSendTask(StatSender sender, StatRecord record, MultiActionHandler callback) {
        this.sender = sender;
        this.record = record;
        this.callback = callback;
    }

    @Override
    public void run() {
        boolean done = System.currentTimeMillis() > record.expiryMs
                || StatRequester.send(record.appId, sender.settings).isSuccessful();
        if (done) {
            sender.store.delete(record.id);
        }
        sender.inFlightIds.remove(Long.valueOf(record.id));
        if (done) {
            sender.sendPending(callback);
        }
    }
}
