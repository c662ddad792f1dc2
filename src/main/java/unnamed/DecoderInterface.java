package unnamed;

/** A decoder fed with input buffers on one side and giving output buffers on the other. */
public interface DecoderInterface {
    void onPositionReset(long positionUs);

    /** A free input buffer, or null when none is free. */
    Object dequeueInputBuffer();

    /** The next decoded output, or null when none is ready. */
    ResettableBuffer dequeueOutputBuffer();

    void queueInputBuffer(TimestampedBase inputBuffer);

    void setOutputStartTimeUs(long outputStartTimeUs);

    void flush();

    void release();
}
