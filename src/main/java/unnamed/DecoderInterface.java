package unnamed;

/** A decoder fed with input buffers on one side and giving output buffers on the other. */
public interface DecoderInterface extends Decoder2 {
    void onPositionReset(long positionUs);

    /** A free input buffer, or null when none is free. */
    Object dequeueInputBuffer();

    /** The next decoded output, or null when none is ready. */
    ResettableBuffer dequeueOutputBuffer();

    void queueInputBuffer(TimestampedBase inputBuffer);

    void setOutputStartTimeUs(long outputStartTimeUs);

    void flush();

    void release();

    @Override
    default void setPosition(long positionUs) {
        onPositionReset(positionUs);
    }

    @Override
    default Object dequeueInput() {
        return dequeueInputBuffer();
    }

    @Override
    default void setLastLoadTime(long outputStartTimeUs) {
        setOutputStartTimeUs(outputStartTimeUs);
    }

    @Override
    default void queueInput(DecoderInput inputBuffer) {
        queueInputBuffer(inputBuffer);
    }

    @Override
    default ResettableBuffer dequeueOutput() {
        return dequeueOutputBuffer();
    }
}
