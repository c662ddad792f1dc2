/*
 * Wraps a delegate source so finish() runs once the data ends: either when a read first returns
 * -1, or when the source is closed before that. After exhaustion, reads return -1 without touching
 * the delegate.
 */
package unnamed;

public final class ExhaustibleSource extends ForwardingSource {
    public boolean exhausted;

    public ExhaustibleSource(SourceDelegate delegate) {
        super(delegate);
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Closing early still runs finish(). Closing after exhaustion skips it because read
        // already ran it, so between them these two methods call finish() at most once.
        if (!this.exhausted) {
            finish();
        }
        this.closed = true;
    }

    @Override
    public final long read(OutputTarget sink, long byteCount) {
        sink.getClass();
        if (!(byteCount >= 0)) {
            Logger3.illegalState(StringFormatter2.concatLong(byteCount, "byteCount < 0: "));
            return 0;
        }
        if (this.closed) {
            Logger3.illegalState("closed");
            return 0;
        }
        if (this.exhausted) {
            return -1;
        }
        long read = super.read(sink, byteCount);
        if (read == -1) {
            this.exhausted = true;
            finish();
            return -1;
        }
        return read;
    }
}
