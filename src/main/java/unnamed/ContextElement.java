package unnamed;

import kotlin.jvm.functions.Function2;

abstract public class ContextElement implements KeyHolder {
    private final ElementKey key;

    public ContextElement(ElementKey key) {
        key.getClass();
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2 operation) {
        return (R) PixelFormatUtils.foldElement(this, initial, operation);
    }

    @Override
    public <E extends KeyHolder> E get(ElementKey key) {
        return (E) PixelFormatUtils.getElement(this, key);
    }

    @Override
    public ElementKey getKey() {
        return key;
    }

    @Override
    public ContextElementSet minusKey(ElementKey key) {
        return PixelFormatUtils.minusElementKey(this, key);
    }

    @Override
    public ContextElementSet plus(ContextElementSet context) {
        return PixelFormatUtils.plusContext(this, context);
    }
}
