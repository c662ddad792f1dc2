/*
 * Page-based audio extractor that chooses a codec reader on first use, then drives a state machine
 * over the pages. In state 0 it reads header packets until the format is known, state 1 skips to
 * pageStart, state 2 reads samples or requests a seek, and state 3 means the end of input.
 * detectFormat reads the first page header and tests the first packet bytes against three
 * signatures to choose FlacReader, OpusReader or SignatureReader. init must run before read2,
 * which asserts that the output is set. seek resets the page reader, then either restarts reading
 * or converts the time to a target sample for the seek map.
 */
package unnamed;

import java.io.EOFException;
import java.util.Arrays;

public final class StreamExtractor implements Extractor {
    public boolean initialized;
    public FrameSink output;
    public ReaderState reader;

    public StreamExtractor() {
    }

    public final boolean detectFormat(ExtractorInput input) throws EOFException, BaseException {
        PageHeader header = new PageHeader((byte) 0);
        // The first page must be readable and have flag value 2 set, else no reader is chosen.
        if (!header.read(input, true) || (header.flags & 2) != 2) {
            return false;
        }
        // Peeks at most 8 bytes, or fewer when the header size is smaller.
        int length = Math.min(header.headerSize, 8);
        ErrorInfo packet = new ErrorInfo(length);
        input.peekFully(0, length, packet.data);
        packet.setPosition(0);
        // 0x7F followed by the bytes "FLAC"
        if (packet.bytesLeft() >= 5 && packet.readUnsignedByte() == 127 && packet.readUnsignedInt() == 1179402563L) {
            this.reader = new FlacReader((byte) 0);
            return true;
        }
        // Each test reads from the packet, so the position is rewound to 0 before the next one.
        packet.setPosition(0);
        boolean matchesPacket = false;
        try {
            matchesPacket = PageTracker.matchesPacket(1, packet, true);
        } catch (BaseException ignored) { }
        if (matchesPacket) {
            this.reader = new OpusReader((byte) 0);
            return true;
        }
        packet.setPosition(0);
        if (!SignatureReader.matchesSignature(packet, SignatureReader.SIGNATURE)) {
            return false;
        }
        this.reader = new SignatureReader((byte) 0);
        return true;
    }

    @Override
    public void release() {
    }

    @Override
    public void seek(long position, long timeUs) {
        boolean z;
        ReaderState reader = this.reader;
        if (reader != null) {
            PageReader streamReader = (PageReader) reader.pageReader;
            PageHeader header = (PageHeader) streamReader.header;
            header.flags = 0;
            header.granulePosition = 0;
            header.pageSequence = 0;
            header.pageSegments = 0;
            header.headerSize = 0;
            ((ErrorInfo) streamReader.payload).resetPosition(0);
            streamReader.pagePosition = -1;
            streamReader.hasPage = false;

            // At position 0 the reader restarts, and the argument is true only while outputSent is
            // still false.
            if (position == 0) {
                ReaderState reader2 = this.reader;
                if (reader2.outputSent) {
                    z = false;
                    reader2.startReading(z);
                } else {
                    z = true;
                    reader2.startReading(z);
                }
            } else {
                // Once the headers are done, the time becomes a sample index: 48000 Hz at 500000
                // us gives target 24000, then the seek map repositions and sample reading resumes.
                if (reader.state != 0) {
                    reader.targetSample = (reader.sampleRate * timeUs) / 1000000;
                    SeekableSource seekMap = (SeekableSource) reader.seekMap;
                    int i = Constants2.SDK_INT;
                    seekMap.seekTo(reader.targetSample);
                    reader.state = 2;
                }
            }
        }
    }

    @Override
    public void init(FrameSink output) {
        this.output = output;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws EOFException {
        try {
            return detectFormat(input);
        } catch (BaseException ignored) {
        }
        return false;
    }

    @Override
    public int read2(ExtractorInput input, PositionHolder seekPosition) throws EOFException, BaseException {
        Assertions.checkNotNull(this.output);
        if (this.reader == null) {
            // Detection runs only while no reader is chosen, and it throws when no signature
            // matches.
            if (!detectFormat(input)) {
                String str = "Failed to determine bitstream type";
                throw BaseException.create(str, null);
            }
            ((BufferedExtractorInput) input).peekPosition = 0;
        }
        if (!this.initialized) {
            // On the first call only, a track output is created and the reader receives the sink
            // and track before startReading(true).
            TrackOutput trackOutput = this.output.createViewport(0, 1);
            this.output.flush();
            ReaderState reader = this.reader;
            reader.sink = this.output;
            reader.trackOutput = trackOutput;
            reader.startReading(true);
            this.initialized = true;
        }
        ReaderState reader2 = this.reader;
        PageReader streamReader = (PageReader) reader2.pageReader;
        ErrorInfo scratch = (ErrorInfo) streamReader.payload;
        Assertions.checkNotNull((TrackOutput) reader2.trackOutput);
        int i = Constants2.SDK_INT;
        int i2 = reader2.state;
        // State 0 falls through to the header loop below; states 1 to 3 are handled here, and any
        // other value fails.
        if (i2 != 0) {
            if (i2 == 1) {
                long skipLength = reader2.pageStart;
                int i4 = (int) skipLength;
                ((BufferedExtractorInput) input).skipFully(i4);
                reader2.state = 2;
                return 0;
            } else if (i2 == 2) {
                SeekableSource seekMap = (SeekableSource) reader2.seekMap;
                // A non-negative result is a position to seek to, stored in seekPosition and
                // signalled by returning 1.
                long positionHolderPosition = seekMap.readFrom(input);
                if (positionHolderPosition >= 0) {
                    seekPosition.position = positionHolderPosition;
                    return 1;
                }
                // A result below -1 carries a position as -(r + 2), so -7 gives 5; -1 passes with
                // no correction.
                if (positionHolderPosition < -1) {
                    reader2.correctPosition(-(positionHolderPosition + 2));
                }
                // The seek map's timeline is attached to the sink once, the first time sample
                // reading gets here.
                if (!reader2.outputSent) {
                    SeekableSource seekMap2 = (SeekableSource) reader2.seekMap;
                    TimelineSource output = seekMap2.getBuffer();
                    Assertions.checkNotNull(output);
                    FrameSink flacExtractorOutput = (FrameSink) reader2.sink;
                    flacExtractorOutput.attach(output);
                    reader2.outputSent = true;
                }
                // A new page is read only when no bytes are pending from the header phase, and
                // failing to read one ends the stream.
                if (reader2.pageBytesLeft <= 0) {
                    if (!streamReader.readPage(input)) {
                        reader2.state = 3;
                        return -1;
                    }
                }
                reader2.pageBytesLeft = 0;
                long result = reader2.readSamples(scratch);
                if (result >= 0) {
                    long sampleCount = reader2.sampleCount;
                    // The packet is written as a single sample only once it reaches the target,
                    // timestamped from the count before it: 96000 samples at 48000 Hz give 2000000
                    // us. Setting the target to -1 lets each later packet pass.
                    if (sampleCount + result >= reader2.targetSample) {
                        long duration = (sampleCount * 1000000) / reader2.sampleRate;
                        TrackOutput trackOutput2 = (TrackOutput) reader2.trackOutput;
                        trackOutput2.sampleData(scratch.limit, scratch);
                        TrackOutput trackOutput3 = (TrackOutput) reader2.trackOutput;
                        trackOutput3.sampleMetadata(duration, 1, scratch.limit, 0, null);
                        reader2.targetSample = -1;
                    }
                }
                reader2.sampleCount += result;
                return 0;
            } else if (i2 == 3) {
                return -1;
            } else {
                Preconditions3.fail();
                return 0;
            }
        }
        // pageBytesLeft records the bytes read since pageStart, and each header packet moves
        // pageStart past the page.
        while (streamReader.readPage(input)) {
            long position = ((BufferedExtractorInput) input).position;
            long j = reader2.pageStart;
            reader2.pageBytesLeft = position - j;
            boolean readHeader = reader2.tryReadHeader(scratch, j, (TaggedDelegate2) reader2.scratchResult);
            if (readHeader) {
                reader2.pageStart = ((BufferedExtractorInput) input).position;
            } else {
                // When tryReadHeader returns false the headers are complete: its result holds the
                // format, which is sent to the track only once, and possibly a seek map.
                Format firstFormat = (Format) ((TaggedDelegate2) reader2.scratchResult).target;
                reader2.sampleRate = firstFormat.sampleRate;
                if (!reader2.formatSent) {
                    TrackOutput trackOutput4 = (TrackOutput) reader2.trackOutput;
                    trackOutput4.format(firstFormat);
                    reader2.formatSent = true;
                }
                SeekMap maybeSeekMap = (SeekMap) ((TaggedDelegate2) reader2.scratchResult).payload;
                if (maybeSeekMap != null) {
                    reader2.seekMap = maybeSeekMap;
                } else {
                    long length = ((BufferedExtractorInput) input).length;
                    // With no seek map, an unknown length gets a fixed fallback map; otherwise
                    // OggSeeker is built from the current page's header, size and granule, with
                    // flag value 4 passed through.
                    if (length == -1) {
                        reader2.seekMap = new LockServiceController((byte) 25);
                    } else {
                        PageHeader header2 = (PageHeader) streamReader.header;
                        boolean z = (header2.flags & 4) != 0;
                        OggSeeker oggSeeker = new OggSeeker(reader2, reader2.pageStart, length, header2.pageSegments + header2.headerSize, header2.granulePosition, z);
                        reader2.seekMap = oggSeeker;
                    }
                }
                reader2.state = 2;
                byte[] buffer = scratch.data;
                // The scratch buffer is grown to at least 65025 bytes, keeping its limit, unless
                // it is already exactly that size.
                if (buffer.length != 65025) {
                    buffer = Arrays.copyOf(buffer, Math.max(65025, scratch.limit));
                    scratch.setData(scratch.limit, buffer);
                }
                return 0;
            }
        }
        // Running out of pages before the headers finish ends the stream.
        reader2.state = 3;
        return -1;
    }
}
