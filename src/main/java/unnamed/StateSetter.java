/*
 * Applies a new state to the shared TransferListener while holding that listener's lock, resetting
 * its byte and sample counters on some transitions.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

public final class StateSetter {
    public final TransferListener tracker;

    public StateSetter(TransferListener transferListener) {
        this.tracker = transferListener;
    }

    public final void setState(int i) {
        TransferListener transferListener = this.tracker;
        synchronized (transferListener) {
            // Once the state is nonzero, a change goes through only while the listener is
            // suspended.
            if (transferListener.state != 0) {
                if (!transferListener.suspended) {
                    return;
                }
            }
            if (transferListener.state != i) {
                transferListener.state = i;
                // States 0, 1 and 8 only store the new state. Any other value maps to a rate,
                // records the elapsed time and accumulated bytes, then resets the counters and the
                // sample window.
                if (i != 1) {
                    if (!(i == 0 || i == 8)) {
                        transferListener.currentRate = transferListener.mapState(i);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The elapsed time since lastElapsed is cast to int, and it is 0 when
                        // startCount is not positive.
                        transferListener.record(transferListener.startCount > 0 ? (int) (elapsedRealtime - transferListener.lastElapsed) : 0, transferListener.bytesAccumulated, transferListener.currentRate);
                        transferListener.lastElapsed = elapsedRealtime;
                        transferListener.bytesAccumulated = 0;
                        transferListener.bytesTotal = 0;
                        transferListener.bytesInPeriod = 0;
                        SampleWindow sampleWindow = transferListener.samples;
                        ((ArrayList) sampleWindow.buffer).clear();
                        // head -1 together with count and total at 0 leaves the window empty after
                        // clearing.
                        sampleWindow.head = -1;
                        sampleWindow.count = 0;
                        sampleWindow.total = 0;
                    }
                }
            }
        }
    }
}
