package unnamed;

public abstract class DelayedAction implements Runnable {
    public boolean enabled;
    public long delayMillis;

    public DelayedAction(long j, boolean z) {
        this.delayMillis = j;
        this.enabled = z;
    }
}
