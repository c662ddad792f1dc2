/*
 * Demultiplexes an MPEG transport stream. read() pulls 188-byte packets starting with sync byte 71
 * into a 9400-byte buffer, decodes each header and hands the payload to the reader registered for
 * its PID, starting with PID 0. Once foundSyncByte is set and the input length is known, read()
 * first runs a duration pass through pcrSeeker, reading a PCR near the end and one near the start
 * of the file, then publishes a seek map built from that duration. A return of 1 asks the caller
 * to reposition the input at positionHolder.position and call read again; 0 means continue and -1
 * means end of input.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.util.Collections;
import java.util.List;

public final class TransportStreamExtractor implements Extractor {
    /**
     * Created only once a duration is known. While it is null, seek() skips the binary search.
     */
    public TsBinarySearchSeeker seeker;
    public int continuityLimit;
    public boolean foundSyncByte;
    public boolean outputSeekMapSent;
    public boolean pendingSeek;
    public final TimestampAdjusterFactory timestampAdjusterFactory;
    /**
     * Holds exactly one adjuster, the one passed to the constructor.
     */
    public final List timestampAdjusters;
    /**
     * 9400 bytes, room for 50 packets of 188 bytes.
     */
    public final ErrorInfo packetBuffer;
    public final SparseBooleanArray payloadStartedPids;
    public final SparseBooleanArray sdtPidsSeen;
    public final SparseArray tsPayloadReaders;
    /**
     * Last continuity counter per PID. It is cleared on seek, so the next packet of each PID is
     * taken as continuous.
     */
    public final SparseIntArray continuityCounters;
    public final PcrSeeker pcrSeeker;
    public FrameSink extractorOutput;
    /**
     * Starts at -1. While it is 0 or less, the duration pass hands off to readFromInput without
     * scanning for PCRs.
     */
    public int pcrPid;

    public TransportStreamExtractor(AdRequest3 timestampAdjuster, TimestampAdjusterFactory timestampAdjusterFactory) {
        this.timestampAdjusterFactory = timestampAdjusterFactory;
        this.timestampAdjusters = Collections.singletonList(timestampAdjuster);
        this.packetBuffer = new ErrorInfo(new byte[9400], 0);
        this.payloadStartedPids = new SparseBooleanArray();
        this.sdtPidsSeen = new SparseBooleanArray();
        this.tsPayloadReaders = new SparseArray<>();
        this.continuityCounters = new SparseIntArray();
        this.pcrSeeker = new PcrSeeker((byte) 1);
        this.extractorOutput = FrameSink.sentinel;
        this.pcrPid = -1;
        this.payloadStartedPids.clear();
        this.tsPayloadReaders.clear();
        SparseArray sparseArray2 = new SparseArray();
        int size = sparseArray2.size();
        for (int i = 0; i < size; i++) {
            this.tsPayloadReaders.put(sparseArray2.keyAt(i), (PacketPayloadReader) sparseArray2.valueAt(i));
        }
        // PID 0 carries the program association table in MPEG-TS; its section assembler is wired
        // back to this extractor.
        this.tsPayloadReaders.put(0, new SectionAssembler(new MultiAdapter(this)));
    }

    @Override
    public final void seek(long j, long j2) {
        SparseArray sparseArray2 = this.tsPayloadReaders;
        List list = this.timestampAdjusters;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            AdRequest3 timestampAdjuster = (AdRequest3) list.get(i);
            long offsetUs;
            synchronized (timestampAdjuster) {
                offsetUs = timestampAdjuster.timestampOffset;
            }
            // An adjuster is rebased on j2 if its offset is still unset, or if it has adjusted a
            // timestamp that is neither 0 nor already j2.
            boolean z = offsetUs == -9223372036854775807L;
            if (!z) {
                long lastAdjustedUs = timestampAdjuster.getLastAdjustedUs();
                z = lastAdjustedUs != -9223372036854775807L && lastAdjustedUs != 0L && lastAdjustedUs != j2;
            }
            if (z) {
                timestampAdjuster.setFirstSampleUs(j2);
            }
        }
        // Seeking to 0, or seeking without a seeker, only resets state; otherwise the binary
        // search starts toward j2.
        if (!(j2 == 0 || this.seeker == null)) {
            this.seeker.startSeek(j2);
        }
        this.packetBuffer.reset(0);
        this.continuityCounters.clear();
        for (int i2 = 0; i2 < sparseArray2.size(); i2++) {
            ((PacketPayloadReader) sparseArray2.valueAt(i2)).seek();
        }
    }

    @Override
    public final void init(FrameSink extractorOutput2) {
        this.extractorOutput = extractorOutput2;
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        boolean z;
        byte[] bArr = this.packetBuffer.data;
        BufferedExtractorInput defaultExtractorInput = (BufferedExtractorInput) extractorInput;
        defaultExtractorInput.peekFullyAllowEnd(bArr, 0, 940, false);
        int i = 0;
        while (true) {
            if (i >= 188) {
                i = -1;
                break;
            }
            int i2 = 0;
            while (true) {
                if (i2 >= 5) {
                    z = true;
                    break;
                } else if (bArr[(i2 * 188) + i] != 71) {
                    z = false;
                    break;
                } else {
                    i2++;
                }
            }
            if (z) {
                break;
            }
            i++;
        }
        if (i != -1) {
            defaultExtractorInput.skipFully(i);
            return true;
        }
        return false;
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws BaseException {
        // Input length, or -1 when unknown. An unknown length skips both the duration pass and the
        // pendingSeek request.
        long j3 = ((BufferedExtractorInput) extractorInput).length;
        if (this.foundSyncByte) {
            long j = -9223372036854775807L;
            // j stays at the unset value if no timestamp is found near the end.
            if (j3 != -1 && !this.pcrSeeker.finished) {
                int i4 = this.pcrPid;
                AdRequest3 timestampAdjuster = this.pcrSeeker.pcrAdjuster;
                ErrorInfo parsableByteArray3 = this.pcrSeeker.pcrBuffer;
                if (i4 <= 0) {
                    this.pcrSeeker.readFromInput(extractorInput);
                    return 0;
                }
                if (!this.pcrSeeker.firstPassDone) {
                    BufferedExtractorInput defaultExtractorInput = (BufferedExtractorInput) extractorInput;
                    long j4 = defaultExtractorInput.length;
                    // The window is the last min(112800, length) bytes, which is 600 packets. If
                    // the input is not already there, read returns 1 to move to the window's
                    // start.
                    int min = (int) Math.min(112800L, j4);
                    long j5 = j4 - min;
                    if (defaultExtractorInput.streamPosition != j5) {
                        positionHolder.position = j5;
                        return 1;
                    }
                    parsableByteArray3.reset(min);
                    // Peeks the whole window into pcrBuffer without consuming it.
                    defaultExtractorInput.bufferPosition = 0;
                    defaultExtractorInput.peekFullyAllowEnd(parsableByteArray3.data, 0, min, false);
                    int i5 = parsableByteArray3.position;
                    int i6 = parsableByteArray3.limit;
                    int i7 = i6 - 188;
                    // Search backwards for a packet start confirmed by five sync bytes in a row
                    search:
                    while (i7 >= i5) {
                        byte[] bArr2 = parsableByteArray3.data;
                        // Tests offsets of -4 to 4 packets around i7. Any run of five among nine
                        // consecutive slots covers the middle one, so a match means i7 itself is a
                        // sync byte. A non-71 or out-of-window byte resets the run count.
                        int i8 = -4;
                        int i9 = 0;
                        while (true) {
                            if (i8 <= 4) {
                                int i10 = (i8 * 188) + i7;
                                if (i10 < i5 || i10 >= i6 || bArr2[i10] != 71) {
                                    i9 = 0;
                                    i8++;
                                    continue;
                                }
                                if (++i9 != 5) {
                                    i8++;
                                    continue;
                                }
                                // Reads the PCR for pcrPid from the packet at i7. An unset result
                                // moves the search one byte earlier.
                                long readTimestampFromPacket = AppUtils3.readTimestampFromPacket(parsableByteArray3, i7, i4);
                                if (readTimestampFromPacket != -9223372036854775807L) {
                                    j = readTimestampFromPacket;
                                    break;
                                }
                            }
                            i7--;
                            continue search;
                        }
                        break;
                    }
                    // Stored even when nothing was found, so this pass runs only once. An unset
                    // value then sends each later call straight to readFromInput.
                    this.pcrSeeker.firstPcrUs = j;
                    this.pcrSeeker.firstPassDone = true;
                    return 0;
                }
                if (this.pcrSeeker.firstPcrUs == -9223372036854775807L) {
                    this.pcrSeeker.readFromInput(extractorInput);
                    return 0;
                }
                if (!this.pcrSeeker.secondPassDone) {
                    BufferedExtractorInput defaultExtractorInput2 = (BufferedExtractorInput) extractorInput;
                    int min2 = (int) Math.min(112800L, defaultExtractorInput2.length);
                    // The second pass needs the input at offset 0 and requests a reposition if it
                    // is elsewhere.
                    if (defaultExtractorInput2.streamPosition != 0L) {
                        positionHolder.position = 0L;
                        return 1;
                    }
                    parsableByteArray3.reset(min2);
                    defaultExtractorInput2.bufferPosition = 0;
                    defaultExtractorInput2.peekFullyAllowEnd(parsableByteArray3.data, 0, min2, false);
                    int i11 = parsableByteArray3.position;
                    int i12 = parsableByteArray3.limit;
                    long j2;
                    while (true) {
                        if (i11 >= i12) {
                            j2 = -9223372036854775807L;
                            break;
                        }
                        // The forward scan takes the first 71 byte whose packet yields a PCR for
                        // pcrPid, without the five-packet confirmation used at the tail.
                        if (parsableByteArray3.data[i11] == 71) {
                            j2 = AppUtils3.readTimestampFromPacket(parsableByteArray3, i11, i4);
                            if (j2 != -9223372036854775807L) {
                                break;
                            }
                        }
                        i11++;
                    }
                    this.pcrSeeker.lastPcrUs = j2;
                    this.pcrSeeker.secondPassDone = true;
                    return 0;
                }
                long j6 = this.pcrSeeker.lastPcrUs;
                if (j6 == -9223372036854775807L) {
                    this.pcrSeeker.readFromInput(extractorInput);
                    return 0;
                }
                long adjustTimestamp = timestampAdjuster.adjustTimestamp(j6);
                // Duration is the tail PCR minus the head PCR after adjustment: a tail of
                // 10,000,000 µs and a head of 2,000,000 µs give 8,000,000 µs. A negative result is
                // replaced by the unset value.
                this.pcrSeeker.durationUs = timestampAdjuster.adjustTimestamp(this.pcrSeeker.firstPcrUs) - adjustTimestamp;
                if (this.pcrSeeker.durationUs < 0L) {
                    MediaUtils2.waitForLock();
                    this.pcrSeeker.durationUs = -9223372036854775807L;
                }
                this.pcrSeeker.readFromInput(extractorInput);
                return 0;
            }
            // The seek map is published only once. A known duration gets a binary-search seeker
            // spanning bytes 0 to the input length in 188-byte packets; otherwise TimeOffset is
            // attached with the unset duration.
            if (!this.outputSeekMapSent) {
                this.outputSeekMapSent = true;
                long j5 = this.pcrSeeker.durationUs;
                if (j5 != -9223372036854775807L) {
                    AdRequest3 timestampAdjuster = this.pcrSeeker.pcrAdjuster;
                    int i4 = this.pcrPid;
                    AdHelper adHelper = new AdHelper((byte) 11);
                    AppRepo appRepo = new AppRepo(i4, timestampAdjuster);
                    TsBinarySearchSeeker sVar = new TsBinarySearchSeeker(adHelper, appRepo, j5, j5 + 1L, 0L, j3, 188L, 940);
                    this.seeker = sVar;
                    this.extractorOutput.attach((SeekMapBase) sVar.seekMap);
                } else {
                    this.extractorOutput.attach(new TimeOffset(j5));
                }
            }
            // Set when foundSyncByte turned true during a consume. State is then reset and the
            // input rewound to the start.
            if (this.pendingSeek) {
                this.pendingSeek = false;
                seek(0L, 0L);
                if (((BufferedExtractorInput) extractorInput).streamPosition != 0L) {
                    positionHolder.position = 0L;
                    return 1;
                }
            }
            // While a binary search is in progress, it does the reading.
            if (this.seeker != null && this.seeker.seekOperation != null) {
                return this.seeker.read(extractorInput, positionHolder);
            }
        }
        ErrorInfo parsableByteArray4 = this.packetBuffer;
        byte[] bArr3 = parsableByteArray4.data;
        // When less than one packet of room remains after the read position, the unread bytes are
        // moved to the front of the array so refilling can append.
        if (9400 - parsableByteArray4.position < 188) {
            int bytesLeft = parsableByteArray4.bytesLeft();
            if (bytesLeft > 0) {
                System.arraycopy(bArr3, parsableByteArray4.position, bArr3, 0, bytesLeft);
            }
            parsableByteArray4.compact(bytesLeft, bArr3);
        }
        // Refills until at least one whole packet is buffered; reaching the end of input first
        // returns -1.
        while (parsableByteArray4.bytesLeft() < 188) {
            int i13 = parsableByteArray4.limit;
            int read = ((BufferedExtractorInput) extractorInput).read(bArr3, i13, 9400 - i13);
            if (read == -1) {
                return -1;
            }
            parsableByteArray4.setLimit(i13 + read);
        }
        int i14 = parsableByteArray4.position;
        int i15 = parsableByteArray4.limit;
        byte[] bArr4 = parsableByteArray4.data;
        // Skips to the next sync byte. If the packet starting there is not fully buffered, the
        // position stays at the sync byte and the next call refills.
        for (; i14 < i15 && bArr4[i14] != 71; i14++) {
        }
        parsableByteArray4.setPosition(i14);
        int i16 = i14 + 188;
        int i17 = parsableByteArray4.limit;
        if (i16 > i17) {
            return 0;
        }
        // readInt consumes the 4-byte header. Bit 0x800000 is the transport error indicator, and
        // such packets are dropped.
        int readInt = parsableByteArray4.readInt();
        if ((0x800000 & readInt) != 0) {
            parsableByteArray4.setPosition(i16);
            return 0;
        }
        // Flag 1 marks the start of a payload unit. The PID is the 13 bits under mask 0x1fff00.
        int flags = (0x400000 & readInt) != 0 ? 1 : 0;
        int i18 = (0x1fff00 & readInt) >> 8;
        boolean z4 = (readInt & 0x20) != 0;
        // Packets with no payload, or for a PID with no reader, are skipped.
        PacketPayloadReader payloadReader = (readInt & 0x10) != 0 ? (PacketPayloadReader) this.tsPayloadReaders.get(i18) : null;
        if (payloadReader == null) {
            parsableByteArray4.setPosition(i16);
            return 0;
        }
        int i19 = readInt & 0xf;
        // Defaulting the previous counter to one below the current value makes a PID's first
        // packet count as continuous.
        int i20 = this.continuityCounters.get(i18, i19 - 1);
        this.continuityCounters.put(i18, i19);
        // A counter equal to the previous one means a duplicate packet, which is dropped.
        if (i20 == i19) {
            parsableByteArray4.setPosition(i16);
            return 0;
        }
        int i21 = i20 + 1;
        // Counters wrap at 16, so after 15 the expected next value is 0. Any other jump resets the
        // reader through seek().
        if (i19 != (i21 & 0xf)) {
            payloadReader.seek();
        }
        if (z4) {
            // The adaptation field starts with a length byte, then a flags byte whose 0x40 bit,
            // the random access indicator, adds flag 2. Skipping length-1 further bytes leaves the
            // position at the payload.
            int readUnsignedByte = parsableByteArray4.readUnsignedByte();
            flags |= (parsableByteArray4.readUnsignedByte() & 0x40) != 0 ? 2 : 0;
            parsableByteArray4.skipBytes(readUnsignedByte - 1);
        }
        boolean foundSyncByte = this.foundSyncByte;
        // Before foundSyncByte is set, PIDs recorded in sdtPidsSeen get no payload. During consume
        // the limit is clamped to the packet end, then restored.
        if (foundSyncByte || !this.sdtPidsSeen.get(i18, false)) {
            parsableByteArray4.setLimit(i16);
            payloadReader.consume(flags, parsableByteArray4);
            parsableByteArray4.setLimit(i17);
        }
        // Compares the flag before and after consume. If it turned true and the length is known, a
        // rewind is scheduled for the top of the next read.
        if (!foundSyncByte && this.foundSyncByte && j3 != -1L) {
            this.pendingSeek = true;
        }
        parsableByteArray4.setPosition(i16);
        return 0;
    }

    @Override
    public final void release() {
    }
}
