package unnamed;

/**
 * Two slots whose meaning depends on the kind: kind 8 is a queue of pending posts (first and last
 * message), kind 17 the load entry a source generator waits on, kind 14 the pieces a provider is
 * made of; a holder made with a folder screen reports import progress to it.
 */
public final class MultiTypeHolder2 {
    public final byte kind;
    public Object primary;
    public Object secondary;

    /** Kind 8: an empty queue; primary is its head, secondary its tail. */
    public MultiTypeHolder2(byte kind, boolean unused) {
        this.kind = kind;
    }

    public MultiTypeHolder2(byte kind, Object primary, Object secondary, boolean unused) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public MultiTypeHolder2(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public MultiTypeHolder2(Object owner) {
        this.kind = 0;
        this.secondary = owner;
    }

    /** Kind 8: takes the first pending post, or null when the queue is empty. */
    public synchronized PooledMessage2 poll() {
        PooledMessage2 head = (PooledMessage2) primary;
        if (head != null) {
            primary = head.next;
            if (primary == null) {
                secondary = null;
            }
        }
        return head;
    }

    /** Shows [done] of [total] on the progress dialog of the folder screen in secondary. */
    public void onProgress(int done, int total) {
        ThreadUtils.runOnUiThread(new UpdateRunnable(this, done, total, (byte) 0));
    }
}
