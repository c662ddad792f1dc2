package unnamed;

import android.os.CancellationSignal;

/** Lets a started authentication be called off. */
public final class CancelToken {
    private final CancellationSignal signal = new CancellationSignal();

    public CancellationSignal getSignal() {
        return signal;
    }

    public void cancel() {
        signal.cancel();
    }
}
