/*
 * Byte destination that closes and flushes without checked exceptions, exposes a timeout, and
 * writes a given byte count from an OutputTarget.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    SinkTimeout timeout();

    void write(OutputTarget outputTarget, long byteCount);
}
