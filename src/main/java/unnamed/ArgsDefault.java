package unnamed;

import kotlin.jvm.functions.Function0;

/** Gives the initial value of a remembered state: the long value it was made with. */
public final class ArgsDefault implements Function0 {
    public final long value;
    public final byte kind;

    public ArgsDefault(long value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
