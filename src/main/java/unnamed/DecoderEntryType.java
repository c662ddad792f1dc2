package unnamed;

/** A stream of samples that a decoder reads from: readiness, errors, reads into a buffer and skips. */
public interface DecoderEntryType {
    boolean isReady();

    void maybeThrowError();

    int readData(TypedHolder formatHolder, Buffer2 buffer, int readFlags);

    int skipData(long timeUs);
}
