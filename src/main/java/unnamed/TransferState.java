/*
 * Holds cancel and pause flags, step and retry counters, and two ErrorInfo objects sized
 * StringUtils.defaultSize and 4; mode 10 is passed to BaseHolder.
 */
package unnamed;

public final class TransferState extends BaseHolder {
    public boolean cancelled;
    public boolean paused;
    public final ErrorInfo bufferPool;
    public final ErrorInfo smallBufferPool;

    public int step;
    public int retryCount;

    public TransferState(HostContext hostContext) {
        super(hostContext, (byte) 10);
        this.bufferPool = new ErrorInfo(StringUtils.defaultSize);
        this.smallBufferPool = new ErrorInfo(4);
    }
}
