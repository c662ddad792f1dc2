package unnamed;

/** Parses one subtitle sample and hands the cues it holds to the output. */
public interface CueParser {
    void parseWebvtt(byte[] data, int offset, int length, OutputOptions options, CueConsumer output);
}
