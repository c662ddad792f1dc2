package unnamed;

import kotlin.jvm.functions.Function1;

/** The effect that ties a composition to the place that created it: leaving that place disposes it. */
public final class CompositionEffect implements Function1<Object, Object> {
    public final Composition composition;
    public final byte kind;

    public CompositionEffect(Composition composition, byte kind) {
        this.composition = composition;
        this.kind = kind;
    }

    /** Entering the effect: the returned handle disposes the composition when the effect leaves. */
    @Override
    public Object invoke(Object scope) {
        return this;
    }

    public void dispose() {
        composition.dispose();
    }
}
