/*
 * Declares the calls an audio encoder backend must accept: queuing plain or encrypted input
 * buffers, parameter updates, and start, stop, flush and shutdown.
 */
package unnamed;

import android.os.Bundle;

public interface AudioEncoder {
    void flush();

    void queueInputBuffer(int index, int size, long timeUs, int flags);

    void queueSecureInputBuffer(int index, CryptoInfo cryptoInfo, long timeUs, int flags);

    void setParameters(Bundle bundle);

    void shutdown();

    void start();

    void stop();
}
