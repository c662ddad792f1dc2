package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Folds a modifier chain into a chain of plain elements for the given composer: each element is
 * appended to what was folded so far.
 */
public final class ComposedMaterializer implements Function2<Object, Object, Object> {
    public final Composer composer;
    public final byte kind;

    public ComposedMaterializer(Composer composer, byte kind) {
        this.composer = composer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        return ((UiModifier) acc).then((UiModifier) element);
    }
}
