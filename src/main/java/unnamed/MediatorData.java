package unnamed;

import androidx.arch.core.internal.SafeIterableMap;

/**
 * A live value that follows other live data (its sources, each with its own observer wrapper),
 * observing them while it has active observers itself (activeCount); it takes the values they
 * hand on.
 */
public class MediatorData extends ValueSink {
    public final SafeIterableMap<Object, Object> sources = new SafeIterableMap<>();
    public int activeCount;
    /** The last value handed on by a source. */
    public Object value;

    @Override
    public void accept(Object value) {
        this.value = value;
    }
}
