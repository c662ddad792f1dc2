package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

/** Decodes ID3 tags, keeping the frames that the predicate accepts (all frames when it is null). */
public final class c93 {
    /** Accepts no frame, so only the tag header is read. */
    public static final ObjectDispatcher o = new ObjectDispatcher((byte) 10);

    public final Id3Decoder decoder;

    public c93(ObjectDispatcher framePredicate) {
        this.decoder = framePredicate == null ? new Id3Decoder()
                : new Id3Decoder(framePredicate::accept);
    }

    /** The metadata of the size bytes of data, or null when they hold no valid tag. */
    public final be4 Y(int size, byte[] data) {
        Metadata metadata = this.decoder.decode(data, size);
        return metadata == null ? null : new be4(metadata);
    }
}
