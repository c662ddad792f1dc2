package unnamed;

/**
 * A decoder of timed samples (subtitles and captions among them): input buffers are taken, filled
 * and queued; decoded outputs are taken in turn once the playback position reaches them.
 */
public interface Decoder2 {
    /** The current playback position; outputs up to it may be dequeued. */
    void setPosition(long positionUs);

    /** A free input buffer, or null when none is free. */
    Object dequeueInput();

    /** Inputs before this time are dropped without decoding. */
    void setLastLoadTime(long outputStartTimeUs);

    /** Queues the buffer last taken from {@link #dequeueInput()}, now filled. */
    void queueInput(DecoderInput inputBuffer);

    /** The next decoded output, or null when none is ready. */
    ResettableBuffer dequeueOutput();

    void flush();

    void release();
}
