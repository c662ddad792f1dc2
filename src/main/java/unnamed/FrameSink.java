/*
 * Contract for creating viewports from two ints, flushing, and attaching a TimelineSource.
 */
package unnamed;

public interface FrameSink {
    public static final SystemInfo sentinel = new SystemInfo((byte) 17);

    ValueRange createViewport(int i, int i2);

    void flush();

    void attach(TimelineSource timelineSource);
}
