package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The scope of a restartable composable as d31.r() hands it out: d is the block that calls the
 * function again with the same arguments when the scope recomposes.
 */
public final class yj5 implements RestartScope {
    public Function2 d;

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        this.d = block;
    }
}
