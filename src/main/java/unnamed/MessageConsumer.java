package unnamed;

/** Receives the caption bytes and sample metadata split out of a video stream. */
public interface MessageConsumer {
    void sampleData(int length, ErrorInfo data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);
}
