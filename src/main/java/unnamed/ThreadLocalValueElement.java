/*
 * Context element that pairs a value with a ThreadLocal and is keyed by a LocalKey built from that
 * ThreadLocal. As a single element, fold applies the operation once to itself, and get and
 * minusKey react only to its own key. plus hands merging to PixelFormatUtils.combine.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ThreadLocalValueElement implements KeyHolder {
    public final LocalKey key;
    public final Object value;
    public final ThreadLocal threadLocal;

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final KeyHolder get(ContextKey key) {
        if (this.key.equals(key)) {
            return this;
        }
        return null;
    }

    @Override
    public final ContextElementSet minusKey(ContextKey key) {
        // Removing its own key leaves EmptyContext.INSTANCE; any other key leaves this element as
        // it is.
        return this.key.equals(key) ? EmptyContext.INSTANCE : this;
    }

    @Override
    public final ContextElementSet plus(ContextElementSet context) {
        return PixelFormatUtils.combine(this, context);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + value + ", threadLocal = " + threadLocal + ')';
    }

    public ThreadLocalValueElement(Object value, ThreadLocal threadLocal) {
        super();
        this.value = value;
        this.threadLocal = threadLocal;
        this.key = new LocalKey(threadLocal);
    }
}
