package unnamed;

/**
 * A decoded output of a subtitle or caption decoder: its time, what was decoded (the extractor
 * decoder's output, or a caption decoder's frame) and the offset its event times count from.
 * Resetting it hands it back to its owner, the decoder that lent it.
 */
public final class EncodedOutputBuffer extends ResettableBuffer {
    /** Takes a reset output buffer back into its decoder's free pool. */
    public interface Owner {
        void releaseOutputBuffer(EncodedOutputBuffer buffer);
    }

    /** The decoder that lent this buffer: a MediaDecoder or an {@link Owner}. */
    public Object owner;
    public DecodedOutput decodedOutput;
    public long offsetUs;
    public OutputFrame outputFrame;
    public long startTime;

    public EncodedOutputBuffer() {
        super((byte) 1);
    }

    public EncodedOutputBuffer(MediaDecoder owner) {
        super((byte) 1);
        this.owner = owner;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public void onReset() {
        decodedOutput = null;
        outputFrame = null;
        offsetUs = 0L;
        startTime = 0L;
        Object owner = this.owner;
        if (owner instanceof MediaDecoder) {
            ((MediaDecoder) owner).releaseOutputBufferInternal(this);
        } else if (owner instanceof Owner) {
            ((Owner) owner).releaseOutputBuffer(this);
        }
    }
}
