/*
 * Adapts a three-argument block into a Converter: each convert call passes the block the next
 * Converter, the receiver and the continuation, and returns whatever the block returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedInterceptor implements Converter {
    public final bq2 block;
    public final Converter next;

    public ChainedInterceptor(bq2 block, Converter next) {
        this.block = block;
        this.next = next;
    }

    @Override
    public final Object convert(Receiver receiver, ContinuationImpl continuation) {
        return this.block.invoke(this.next, receiver, continuation);
    }
}
