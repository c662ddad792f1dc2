package unnamed;

/**
 * A composable block under a fixed key whose body can be swapped with setBlock; calling it runs
 * the body it holds now.
 */
public final class LazyBlock implements ComposableContent {
    public final int key;
    public final boolean tracked;
    private Object block;

    public LazyBlock(int key, boolean tracked) {
        this.key = key;
        this.tracked = tracked;
    }

    public void setBlock(Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function3) block).invoke(scope, composer, changed);
    }
}
