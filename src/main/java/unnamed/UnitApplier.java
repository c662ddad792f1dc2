package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes the nodes of a vector image: a group for FACTORY, a path for kind 9. */
public final class UnitApplier extends FunctionBase implements Function0 {
    public static final UnitApplier FACTORY = new UnitApplier(0, (byte) 0);
    public final byte kind;

    public UnitApplier(int arity, byte kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
                return new PathHolder();
            default:
                return new TextNode();
        }
    }
}
