/*
 * A two-argument Kotlin function object. It captures a task, an instruction, start and end values,
 * a modifier and flags, and on each call passes them with the incoming ReferenceMap to
 * DatabaseExecutor.execute.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
public final class ForwardingLambda extends FunctionBase implements Function2 {
    public final ChainedTask task;
    public final Instruction instruction;
    public final long start;
    public final long end;
    public final ElementModifier modifier;
    public final int flags;

    public ForwardingLambda(ChainedTask ownerTransaction, Instruction currentInstr, long l, long l2, ElementModifier elementModifier, int i) {
        super(2);
        this.task = ownerTransaction;
        this.instruction = currentInstr;
        this.start = l;
        this.end = l2;
        this.modifier = elementModifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ReferenceMap and the second a Number, otherwise the casts
        // throw ClassCastException.
        ReferenceMap regReferenceMap = (ReferenceMap) obj;
        ((Number) obj2).intValue();
        // Sets the lowest bit of the flags on every forwarded call. The stored flags field stays
        // unchanged.
        DatabaseExecutor.execute(this.task, this.instruction, this.start, this.end, this.modifier, regReferenceMap, this.flags | 1);
        return Unit.INSTANCE;
    }
}
