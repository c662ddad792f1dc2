package unnamed;

/**
 * Upload work run under the store's guard (kind 3: with no network, schedules the upload of the
 * batch again with the next attempt number).
 */
public final class RescheduleTask implements GuardedWork {
    public final ControlBinder binder;
    public final BufferPool batch;
    public final int attempt;
    public final byte kind;

    public RescheduleTask(ControlBinder binder, BufferPool batch, int attempt, byte kind) {
        this.binder = binder;
        this.batch = batch;
        this.attempt = attempt;
        this.kind = kind;
    }

    @Override
    public Object runGuarded() {
        ((MultiTypeHolder) this.binder.scheduler).scheduleUpload(this.batch, this.attempt + 1, false);
        return null;
    }
}
