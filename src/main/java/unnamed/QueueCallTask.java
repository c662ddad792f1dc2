package unnamed;

/** Store work run under the store's guard (kind 1: drops the store's old events). */
public final class QueueCallTask implements GuardedWork {
    public final Object target;
    public final byte kind;

    public QueueCallTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object runGuarded() {
        return Integer.valueOf(((TaskQueue2) this.target).cleanUp());
    }
}
