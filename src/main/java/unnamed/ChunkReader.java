/*
 * Bundles a source, file metadata, a chunk size, flags, a decoder and a callback, plus the mutable
 * chunkState and currentChunk fields. The constructor only stores these values and rejects a size
 * of zero or less.
 */
package unnamed;

public final class ChunkReader {
    public final SettingsHolder callback;
    public final FileMetadata fileInfo;
    public Navigator chunkState;
    public LoadingPanel currentChunk;
    public final DataSource source;
    public final int chunkSize;
    public final DensityScope decoder;
    public final byte flags;
    public final boolean sequential;

    public ChunkReader(DataSource fileSource, FileMetadata fileInfo, int chunkSize, boolean sequential, int flags, DensityScope frameDecoder, SettingsHolder callback) {
        this.source = fileSource;
        this.fileInfo = fileInfo;
        this.chunkSize = chunkSize;
        this.sequential = sequential;
        // The narrowing cast keeps only the low 8 bits of the int.
        this.flags = (byte) flags;
        this.decoder = frameDecoder;
        this.callback = callback;
        // chunkSize must be positive. If Logger3.illegalState returns, throw null raises
        // NullPointerException.
        if (chunkSize <= 0) {
            Logger3.illegalState("Check failed.");
            throw null;
        }
    }
}
