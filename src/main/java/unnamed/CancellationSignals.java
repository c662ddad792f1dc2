/*
 * Static helpers that create a new Android CancellationSignal or cancel the one passed in.
 */
package unnamed;

import android.os.CancellationSignal;

public abstract class CancellationSignals {
    public static void cancel(CancellationSignal signal) {
        signal.cancel();
    }

    public static CancellationSignal create() {
        return new CancellationSignal();
    }
}
