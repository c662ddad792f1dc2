package unnamed;

/**
 * Uploads the queued events of one event store. The app sends no events out of the device, so
 * an upload only marks the batch as handled; binding a key records the key the next batch is
 * stored under.
 */
public final class ControlBinder {
    public Object context;
    public Object taskQueue;
    public Object networkQueue;
    public Object scheduler;
    public Object boundKey;
    public int uploadedBatches;

    public ControlBinder(Object context, Object taskQueue, Object networkQueue, Object scheduler) {
        this.context = context;
        this.taskQueue = taskQueue;
        this.networkQueue = networkQueue;
        this.scheduler = scheduler;
    }

    public void bind(Object key) {
        this.boundKey = key;
    }

    /** Marks the batch as handled without sending it anywhere. */
    public void upload(Object batch, int attempt) {
        uploadedBatches++;
    }
}
