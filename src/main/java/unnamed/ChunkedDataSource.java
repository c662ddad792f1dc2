/*
 * Wraps an upstream source whose data is split into blocks of chunkSize bytes, with a metadata
 * block between each pair. read passes through at most the bytes left in the current block. When
 * none are left, it first consumes the metadata, writes any non-empty payload to the output's
 * track as one sample, and refills the counter.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ChunkedDataSource implements DataSource {
    public final int chunkSize;
    public final MetadataSampleSink output;
    public final byte[] singleByte;
    public final DataSource upstream;
    /**
     * Bytes still to pass through before the next metadata block; it starts at chunkSize, which
     * the constructor requires to be positive.
     */
    public int remaining;

    public ChunkedDataSource(DataSource upstream, int chunkSize, MetadataSampleSink output) {
        Preconditions3.checkArgument(chunkSize > 0);
        this.upstream = upstream;
        this.chunkSize = chunkSize;
        this.output = output;
        this.singleByte = new byte[1];
        this.remaining = chunkSize;
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        listener.getClass();
        this.upstream.addTransferListener(listener);
    }

    @Override
    public final long open(DataSpec dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        int remaining = this.remaining;
        ByteReader upstream = this.upstream;
        if (remaining == 0) {
            byte[] singleByte = this.singleByte;
            if (upstream.read(singleByte, 0, 1) == -1) {
                return -1;
            }
            // The length byte counts 16-byte units: a byte of 3 means 48 metadata bytes follow,
            // and 0 means no metadata this time.
            int chunkedSamples = (singleByte[0] & 0xff) << 4;
            if (chunkedSamples != 0) {
                byte[] data = new byte[chunkedSamples];
                int position = 0;
                int bytesRead;
                // Reads repeat until the whole block arrives, since upstream may return fewer
                // bytes; end of input in the middle of a block ends the stream.
                for (int left = chunkedSamples; left > 0; left -= bytesRead) {
                    bytesRead = upstream.read(data, position, left);
                    if (bytesRead == -1) {
                        return -1;
                    }
                    position += bytesRead;
                }
                // strip trailing zero padding
                while (chunkedSamples > 0 && data[chunkedSamples - 1] == 0) {
                    chunkedSamples--;
                }
                // For example, 48 bytes ending in 5 zeros give a 43-byte sample, and an all-zero
                // block writes nothing.
                if (chunkedSamples > 0) {
                    ParsableBytes wrappedArray = new ParsableBytes(data, chunkedSamples);
                    MetadataSampleSink output = this.output;
                    // Before the first sample the base time is used; after that, the time is never
                    // earlier than the loader's largest timestamp.
                    long timeUs = !output.started ? output.baseTimeUs : Math.max(output.loader.largestTimestamp(true), output.baseTimeUs);
                    int size = wrappedArray.bytesLeft();
                    ValueRange track = output.track;
                    track.getClass();
                    track.sampleData(wrappedArray, size, 0);
                    track.sampleMetadata(timeUs, 1, size, 0, null);
                    output.started = true;
                }
            }
            remaining = this.chunkSize;
            this.remaining = remaining;
        }
        // Capping the request at remaining keeps metadata out of the caller's buffer: with
        // chunkSize 100 and length 256, at most 100 bytes come back.
        int read = upstream.read(buffer, offset, Math.min(remaining, length));
        if (read != -1) {
            this.remaining -= read;
        }
        return read;
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }
}
