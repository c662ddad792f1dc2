/*
 * Stores every argument of one AppHelper.RoundedCard call so that the card can be drawn again
 * later as a two-argument function that takes a Composer and an int.
 */
package unnamed;

import kotlin.jvm.functions.Function0;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
public final class ComposeBlockLambda extends FunctionBase implements Function2 {

    public final Function0 provider;

    public final PointerSpec pointer;

    public final LayoutSpec layout;

    public final ComposableBlock colors;

    public final StateSpec state;

    public final ChainedTask target;

    public final StrokeSpec graphics;

    public final FlowEmitter scope;

    public final InsetValues measure;

    public final boolean enabled;

    public final int flags;

    public final short radius;

    public ComposeBlockLambda(final Function0 a, final ChainedTask b, final boolean c, final FlowEmitter d, final StateSpec e, final PointerSpec f, final StrokeSpec g, final LayoutSpec h, final InsetValues i, final ComposableBlock j, final int flag, final int n) {
        // Arity 2 matches invoke(Object, Object).
        super(2);
        provider = a;
        target = b;
        enabled = c;
        scope = d;
        state = e;
        pointer = f;
        graphics = g;
        layout = h;
        measure = i;
        colors = j;
        flags = flag;
        // The int is narrowed to short, so values outside the short range wrap.
        radius = (short)n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument is unboxed but not used, and the saved flags are passed with their
        // lowest bit set.
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        AppHelper.RoundedCard(this.provider, this.target, this.enabled, this.scope, this.state, this.pointer, this.graphics, this.layout, this.measure, this.colors, composer, this.flags | 0x1, this.radius);
        return Unit.INSTANCE;
    }
}
