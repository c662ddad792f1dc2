/*
 * Reassembles length-prefixed sections that arrive split across payload chunks. Bytes are buffered
 * in sectionBuffer until a whole section is present, and the section is then passed to the
 * consumer. A three-byte header gives the section length and whether the section carries a
 * trailing CRC32, which is checked and stripped before delivery. After a seek, init, stuffing or a
 * CRC failure, needsResync drops data until a chunk flagged as a payload unit start supplies a
 * pointer to the next section.
 */
package unnamed;

public final class SectionAssembler implements PayloadReader {
    public final SectionReader consumer;
    public boolean needsResync;
    public final ParsableBytes sectionBuffer = new ParsableBytes(32);
    /**
     * Counts the bytes of the current section copied so far; a value below 3 means the header is
     * still incomplete.
     */
    public int bytesRead;
    public boolean isLongSection;
    /**
     * Holds the whole section length including the three header bytes; it is valid once bytesRead
     * reaches 3.
     */
    public int frameLength;

    public SectionAssembler(SectionReader sectionConsumer) {
        this.consumer = sectionConsumer;
    }

    @Override
    public final void seek() {
        this.needsResync = true;
    }

    @Override
    public final void init(TimestampShifter timestampAdjuster, TrackOutputProvider extractorOutput, TrackIds trackId) {
        this.consumer.init(timestampAdjuster, extractorOutput, trackId);
        this.needsResync = true;
    }

    @Override
    public final void consume(int headerSize, ParsableBytes buffer) {
        // Bit 0 of headerSize flags a payload unit start, and only such a chunk carries the
        // pointer byte. Example: a pointer of 5 read at position 4 leaves position 5, so
        // sectionStart is 10.
        boolean payloadUnitStart = (headerSize & 1) != 0;
        int sectionStart = -1;
        if (payloadUnitStart) {
            int pointerField = buffer.readUnsignedByte();
            sectionStart = buffer.position + pointerField;
        }
        if (this.needsResync) {
            // Mid-section data after a resync request has no known boundary, so the whole chunk is
            // dropped.
            if (!payloadUnitStart) return;
            this.needsResync = false;
            buffer.setPosition(sectionStart);
            this.bytesRead = 0;
        }
        while (buffer.bytesLeft() > 0) {
            // the buffer may have been enlarged, so take its array afresh each pass
            byte[] sectionData = this.sectionBuffer.data;
            if (this.bytesRead < 3) {
                if (this.bytesRead == 0) {
                    int tableId = buffer.readUnsignedByte();
                    // Peeks at the first byte and steps back, so the header copy below still
                    // includes it.
                    buffer.setPosition(buffer.position - 1);
                    if (tableId == 255) {
                        // stuffing bytes: wait for the next payload unit start
                        this.needsResync = true;
                        return;
                    }
                }
                int headerBytes = Math.min(buffer.bytesLeft(), 3 - this.bytesRead);
                buffer.readBytes(this.bytesRead, headerBytes, sectionData);
                this.bytesRead += headerBytes;
                if (this.bytesRead == 3) {
                    this.sectionBuffer.setPosition(0);
                    this.sectionBuffer.setLimit(3);
                    this.sectionBuffer.skipBytes(1);
                    int b1 = this.sectionBuffer.readUnsignedByte();
                    int b2 = this.sectionBuffer.readUnsignedByte();
                    this.isLongSection = (b1 & 128) != 0;
                    // The length is the low 4 bits of b1 followed by all 8 bits of b2. Example: b1
                    // 0xB0 and b2 0x0D give a long section of 3 + 13 = 16 bytes.
                    this.frameLength = 3 + (((b1 & 15) << 8) | b2);
                    if (this.sectionBuffer.data.length < this.frameLength) {
                        // Growth doubles the array but stops at 4098, which is 3 plus the largest
                        // 12-bit length, so the capped size still fits any frameLength.
                        this.sectionBuffer.ensureCapacity(Math.min(4098, Math.max(this.frameLength, this.sectionBuffer.data.length * 2)));
                    }
                }
            } else {
                int bytesToRead = Math.min(buffer.bytesLeft(), this.frameLength - this.bytesRead);
                buffer.readBytes(this.bytesRead, bytesToRead, sectionData);
                this.bytesRead += bytesToRead;
                if (this.bytesRead == this.frameLength) {
                    if (this.isLongSection) {
                        // long sections end with a CRC32 that must check out
                        if (Constants2.crc32(0, sectionData, this.frameLength, -1) != 0) {
                            this.needsResync = true;
                            return;
                        }
                        this.sectionBuffer.setLimit(this.frameLength - 4);
                    } else {
                        this.sectionBuffer.setLimit(this.frameLength);
                    }
                    this.sectionBuffer.setPosition(0);
                    this.consumer.consume(this.sectionBuffer);
                    // Resetting lets another section in the same chunk start on the next pass.
                    this.bytesRead = 0;
                }
            }
        }
    }
}
