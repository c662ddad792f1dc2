package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The body that sets the modifier chain of a new layout node (kind 8: the content modifier given). */
public final class BlockHolder extends FunctionBase implements Function3 {
    public final Object content;
    public final byte kind;

    public BlockHolder(Object content, byte kind) {
        super(3);
        this.content = content;
        this.kind = kind;
    }

    /** Called with the node's composer, the composer and the changed flags. */
    @Override
    public final Object invoke(Object updater, Object composer, Object changed) {
        ri9.g0((d31) updater, NodeProperties.SET_CHAIN, this.content);
        return Unit.INSTANCE;
    }
}
