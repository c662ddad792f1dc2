package unnamed;

/** An input buffer of a subtitle decoder: the sample's bytes, its time and its subsample offset. */
public class DecoderInput extends TimestampedBase {
    public DecoderInput(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
