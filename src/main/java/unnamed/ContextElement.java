package unnamed;

import kotlin.jvm.functions.Function2;

abstract public class ContextElement implements KeyHolder {
    private final ContextKey key;

    public ContextElement(ContextKey key) {
        key.getClass();
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2 operation) {
        return (R) PixelFormatUtils.foldElement(this, initial, operation);
    }

    @Override
    public <E extends KeyHolder> E get(ContextKey key) {
        return (E) PixelFormatUtils.getElement(this, key);
    }

    @Override
    public ContextKey getKey() {
        return key;
    }

    @Override
    public ContextElementSet minusKey(ContextKey key) {
        return PixelFormatUtils.minusElementKey(this, key);
    }

    @Override
    public ContextElementSet plus(ContextElementSet context) {
        return PixelFormatUtils.plusContext(this, context);
    }
}
