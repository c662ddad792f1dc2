package unnamed;

/**
 * Work of the lock service's receiver on the service thread, told apart by kind. Kind 17 (the
 * screen went off): the service checks which apps must be locked again.
 */
public final class ReceiverTask implements Runnable {
    public final LockServiceReceiver receiver;
    public final byte kind;

    public ReceiverTask(LockServiceReceiver receiver, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 17) {
            throw new IllegalStateException("ReceiverTask has no kind " + kind);
        }
        receiver.service.relockIfNeeded(false);
    }
}
