package unnamed;

/** Receives the samples of one track of a media stream: their bytes, then each sample's timing. */
public interface ValueRange {
    /** Takes the next [length] bytes of [data] as sample bytes. */
    void sampleData(ParsableBytes data, int length, int sampleDataPart);

    /** Ends a sample of [size] bytes at [timeUs], the last [offset] bytes of which are still to come. */
    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);
}
