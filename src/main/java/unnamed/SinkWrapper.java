/*
 * A Sink that forwards writes and flushes to the owner codec's sink until it is closed. Its
 * timeout wraps the underlying sink's timeout. close detaches that policy, clears its deadline and
 * timeout, and sets the codec's state to 3.
 */
package unnamed;

public final class SinkWrapper implements Sink {
    public boolean closed;
    public final StreamCodec owner;
    public final DelegatingTimeout timeout;

    public SinkWrapper(StreamCodec owner) {
        this.owner = owner;
        this.timeout = new DelegatingTimeout(owner.sink.timeout());
    }

    @Override
    public final void close() {
        // A second close does nothing.
        if (!this.closed) {
            this.closed = true;
            DelegatingTimeout timeout = this.timeout;
            TimeoutPolicy previous = timeout.delegate;
            // NONE is swapped in before clearing, so later timeout calls through this wrapper no
            // longer reach the underlying policy.
            timeout.delegate = TimeoutPolicy.NONE;
            previous.clearDeadline();
            previous.clearTimeout();
            this.owner.state = 3;
        }

    }

    @Override
    public final void flush() {
        // After close, flush silently does nothing, while write below reports an error.
        if (!this.closed) {
            this.owner.sink.flush();
        }

    }

    @Override
    public final TimeoutPolicy timeout() {
        return this.timeout;
    }

    @Override
    public final void write(OutputTarget source, long byteCount) {
        source.getClass();
        if (!this.closed) {
            long size = source.size;
            byte[] shared = IoUtil.SHARED_BYTES;
            // byteCount must lie within 0 and the source size; for example, size 10 with byteCount
            // 12 throws.
            if (byteCount < 0L || 0L > size || size < byteCount) {
                throw new ArrayIndexOutOfBoundsException();
            }
            this.owner.sink.write(source, byteCount);
            return;
        }
        Logger3.illegalState("closed");
    }
}
