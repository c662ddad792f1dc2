/*
 * A named task that sends an update with the stored index and offset through the connection's
 * writer. If that write fails with an IOException, the connection is closed with codes 2 and 2.
 * getDelayMillis returns -1 in every case.
 */
package unnamed;

import java.io.IOException;

public final class StreamSeekTask extends NamedMetric {
    public final int index;
    public final long offset;
    public final StreamConnection connection;

    public StreamSeekTask(String name, StreamConnection connection, int index, long offset) {
        super(name, true);
        this.connection = connection;
        this.index = index;
        this.offset = offset;
    }

    @Override
    public final long getDelayMillis() {
        try {
            this.connection.writer.writeUpdate(this.index, this.offset);
        } catch (IOException e) {
            StreamConnection connection = this.connection;
            connection.closeWithError(2, 2, e);
        }
        return -1L;
    }
}
