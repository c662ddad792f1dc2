/*
 * Captures a ContentRenderer, seven arguments and a flags value, so that a later two-argument call
 * re-runs owner.render with them and the RenderContext it receives. The second call argument is
 * only unboxed as a Number; the stored flags are what render receives, with the low bit set.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
public final class ComposeLambda extends FunctionBase implements Function2 {
    public final ContentRenderer owner;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    public final int flags;

    public ComposeLambda(ContentRenderer owner, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, int flags) {
        // Arity 2 matches the Function2 interface this class implements.
        super(2);
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object context, Object changed) {
        RenderContext renderContext = (RenderContext) context;
        ((Number) changed).intValue();
        // The lowest bit of flags is forced on; for example, stored flags 6 reach render as 7.
        this.owner.render(this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, renderContext, this.flags | 1);
        return Unit.INSTANCE;
    }
}
