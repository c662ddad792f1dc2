package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Called when the vector's content changed: marks the painter dirty so it draws again. */
public final class VectorInvalidateCallback implements Function0<Unit> {
    private final VectorPainter painter;
    private final byte kind;

    public VectorInvalidateCallback(VectorPainter painter, byte kind) {
        this.painter = painter;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        painter.isDirty.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
