package unnamed;

/** The context key of a ThreadLocalValueElement: two keys are equal when they hold the same ThreadLocal. */
public final class LocalKey implements ContextKey {
    public final ThreadLocal threadLocal;

    public LocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LocalKey && AppUtils3.objectsEqual(threadLocal, ((LocalKey) other).threadLocal);
    }

    @Override
    public int hashCode() {
        return threadLocal.hashCode();
    }

    @Override
    public String toString() {
        return "ThreadLocalKey(threadLocal=" + threadLocal + ')';
    }
}
