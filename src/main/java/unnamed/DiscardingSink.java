/*
 * Drops written data: write reads byteCount bytes off the source one at a time so the source
 * advances, while flush and close do nothing.
 */
package unnamed;

/** A sink that drops every byte written to it. */
public final class DiscardingSink implements ByteSink, DataSink {
    private final SinkTimeout timeout = new SinkTimeout();

    @Override
    public void write(OutputTarget source, long byteCount) {
        for (long i = 0L; i < byteCount; i++) {
            source.readByte();
        }
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

    @Override
    public SinkTimeout timeout() {
        return this.timeout;
    }
}
