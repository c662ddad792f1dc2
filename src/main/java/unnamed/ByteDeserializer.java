package unnamed;

import java.util.function.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Small functions told apart by kind: 3 makes the empty configuration of a plugin that takes none (Unit);
 * 14 makes the new attribute map of a client the first time one is asked for. Kind 1 is a plain tag its
 * holder keeps.
 */
public final class ByteDeserializer implements Function0, Function {
    public final byte kind;

    public ByteDeserializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 3) {
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("kind " + this.kind + " makes nothing");
    }

    @Override
    public Object apply(Object key) {
        if (this.kind == 14) {
            return new AttributeMap();
        }
        throw new IllegalStateException("kind " + this.kind + " makes nothing");
    }
}
