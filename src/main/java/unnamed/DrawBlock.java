/*
 * Zero-argument function that, when invoked, applies a time and size to the layer owner's layout
 * node through MeasureScope, using the variant that also takes the stored block when one is
 * present, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class DrawBlock extends FunctionBase implements Function0 {

    public final LayerOwner layer;
    public final long timeMillis;
    public final float size;
    public final Function1 block;

    public DrawBlock(LayerOwner layer, long timeMillis, float size, Function1 block) {
        super(0);
        this.layer = layer;
        this.timeMillis = timeMillis;
        this.size = size;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        LayoutNode layoutNode = this.layer.layoutNode;
        if (this.block == null) {
            MeasureScope.apply(layoutNode, this.timeMillis, this.size);
        } else {
            MeasureScope.applyWithBlock(layoutNode, this.timeMillis, this.size, this.block);
        }

        return Unit.INSTANCE;
    }
}
