package unnamed;

/** Decodes the subtitle cues of one sample and hands them to the consumer. */
public interface ExtractorDecoder {
    /** Decodes the bytes from offset to offset + length of data. */
    void decodeFrames(byte[] data, int offset, int length, SubtitleInput options, SegmentConsumer consumer);

    /** Forgets state kept from earlier samples (after a seek); decoders without such state keep none. */
    default void reset() {
    }

    /** Decodes the bytes from offset to offset + length of data, all cues, into one timeline. */
    default DecodedOutput decode(int offset, int length, byte[] data) {
        CompiledQuery cues = new CompiledQuery(4);
        decodeFrames(data, offset, length, new SubtitleInput(-9223372036854775807L, true), cues::add);
        return new SubtitleCueTimeline(cues.prepare());
    }
}
