/*
 * Supplies handlers bound to the main looper on request; kind is stored, but get does not read it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.common.base.Supplier;

/** Makes a handler of the main thread. */
public final class MainHandlerFactory implements Supplier<Handler> {
    public final byte kind;

    public MainHandlerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Handler get() {
        // Each call builds a new handler, so no two callers share one instance.
        return new Handler(Looper.getMainLooper());
    }
}
