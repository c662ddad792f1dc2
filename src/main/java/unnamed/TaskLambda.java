/*
 * Packages a placement step as a one-argument function. Given a MeasureScope, it reads the current
 * layout direction from the holder's owner and calls PlaceChildrenFunction.place with the stored
 * result, source, size and alignment, then returns Unit.
 */
package unnamed;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class TaskLambda extends FunctionBase implements Function1 {
    public final PendingResult2 pendingResult;
    public final TimedResultSource resultSource;
    public final LayoutNodeHolder holder;
    public final int width;
    public final int height;
    public final BiasAlignment alignment;

    public TaskLambda(PendingResult2 pendingResult2, TimedResultSource resultSource, LayoutNodeHolder layoutNodeHolder, int i, int i2, BiasAlignment biasAlignment) {
        super(1);
        this.pendingResult = pendingResult2;
        this.resultSource = resultSource;
        this.holder = layoutNodeHolder;
        this.width = i;
        this.height = i2;
        this.alignment = biasAlignment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((MeasureScope)obj).getClass();
        // The direction is read at call time, so a change made after construction is honored.
        LayoutDirection layoutDirection = this.holder.owner.layoutDirection;
        PlaceChildrenFunction.place(this.pendingResult, this.resultSource, layoutDirection, this.width, this.height, this.alignment);
        return Unit.INSTANCE;
    }
}
