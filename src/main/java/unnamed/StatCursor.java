package unnamed;

import java.io.Closeable;

/** Walks the stored stat records that still wait to be sent. */
public interface StatCursor extends Closeable {
    boolean moveToNext();

    StatRecord current();

    @Override
    void close();
}
