package unnamed;

/** Decodes the subtitle cues of one sample and hands them to the consumer. */
public interface ExtractorDecoder {
    /** Decodes the bytes from offset to offset + length of data. */
    void decodeFrames(byte[] data, int offset, int length, SubtitleInput options, SegmentConsumer consumer);
}
