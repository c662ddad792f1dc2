/*
 * A single element of a keyed context that acts as its own one-element set. Each set operation is
 * handed to a PixelFormatUtils helper with this element passed in, and getKey returns the key
 * fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

abstract public class ContextElement implements KeyHolder {
    private final ContextKey key;

    /**
     * A null key throws NullPointerException through getClass.
     */
    public ContextElement(ContextKey key) {
        key.getClass();
        this.key = key;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return PixelFormatUtils.foldElement(this, initial, operation);
    }

    @Override
    public KeyHolder get(ContextKey key) {
        return PixelFormatUtils.getElement(this, key);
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
