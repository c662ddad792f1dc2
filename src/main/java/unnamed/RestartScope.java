package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The scope of a restartable composable, handed out when its group closes: the function gives it
 * the block that calls the function again with the same arguments when the scope recomposes.
 */
public interface RestartScope {
    void updateScope(Function2<? super Composer, ? super Integer, Unit> block);
}
