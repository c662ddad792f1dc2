/*
 * Kotlin Function2 that captures every drawing argument at construction. On each invoke, it
 * forwards them unchanged to MediaUtils2.composeLabel together with the first argument cast to
 * d31, passing 9 as the final argument. super(2) declares the two-argument arity that Function2
 * callers expect. The second argument must be a Number or the cast throws ClassCastException.
 * invoke always returns Unit.INSTANCE.
 */
package unnamed;


import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class DrawBlockLambda extends FunctionBase implements Function2 {

    public final List items;
    public final int slot;
    public final String label;
    public final PaintData brushStart;
    public final float strokeStart;
    public final PaintData brushEnd;
    public final float strokeEnd;
    public final float strokeWidth;
    public final int flags;
    public final int mode;
    public final float x0;
    public final float y0;
    public final float x1;
    public final float y1;

    public DrawBlockLambda(List items, int slot, String label, PaintData brushStart, float strokeStart, PaintData brushEnd, float strokeEnd, float strokeWidth, int flags, int mode, float x0, float y0, float x1, float y1, int ignored) {
        super(2);
        this.items = items;
        this.slot = slot;
        this.label = label;
        this.brushStart = brushStart;
        this.strokeStart = strokeStart;
        this.brushEnd = brushEnd;
        this.strokeEnd = strokeEnd;
        this.strokeWidth = strokeWidth;
        this.flags = flags;
        this.mode = mode;
        this.x0 = x0;
        this.y0 = y0;
        this.x1 = x1;
        this.y1 = y1;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        d31 context = (d31) first;
        ((Number) second).intValue();
        float lastY = this.y1;
        MediaUtils2.composeLabel(this.items, this.slot, this.label, this.brushStart, this.strokeStart, this.brushEnd, this.strokeEnd, this.strokeWidth, this.flags, this.mode, this.x0, this.y0, this.x1, lastY, context, 9);
        return Unit.INSTANCE;
    }
}
