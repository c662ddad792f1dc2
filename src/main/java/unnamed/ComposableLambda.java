package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable body kept under a fixed key: the content it runs can be replaced, and the
 * composition calls it like the body itself.
 */
public final class ComposableLambda implements Function2<Composer, Integer, Unit> {
    public final int key;
    public final boolean tracked;
    private Function2 block;

    public ComposableLambda(int key, boolean tracked) {
        this.key = key;
        this.tracked = tracked;
    }

    public void update(Function2 block) {
        this.block = block;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        block.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
