package unnamed;

/** The packet buffer of a transport stream reader: a {@link ParsableBytes} that can be pointed at other data. */
public final class ByteScanner extends ParsableBytes {
    public ByteScanner() {
        super();
    }

    public ByteScanner(byte[] data, int limit) {
        super(data, limit);
    }

    /** Reads data from its start up to limit. */
    public void wrap(int limit, byte[] data) {
        reset(data, limit);
    }
}
