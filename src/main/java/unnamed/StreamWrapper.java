package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Built on a stream, passes reads to it but keeps it open: closing an outer reader (a cipher or
 * JSON reader) leaves the stream to its owner, who closes it. Built on items (kind 3, the steps of
 * the junk scan), it is the flow of the items, in order.
 */
public final class StreamWrapper extends FilterInputStream implements Flow3 {
    private final Object[] items;

    public StreamWrapper(InputStream in) {
        super(in);
        this.items = null;
    }

    public StreamWrapper(Object[] items, byte kind) {
        super(null);
        this.items = items;
    }

    @Override
    public Object collect(ValueEmitter collector, Continuation continuation) {
        return FlowKt.asFlow(items).collect((value, inner) -> collector.emit(value, inner), continuation);
    }

    @Override
    public void close() {
        // Left open on purpose: the owner of the wrapped stream closes it.
    }
}
