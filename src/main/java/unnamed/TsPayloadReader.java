package unnamed;

import android.util.SparseIntArray;

/**
 * Reads the program map table (PMT) sections of one program id of a transport stream: the
 * elementary streams of the program, by their pid, with their stream type.
 */
public final class TsPayloadReader implements SectionReader {
    public final TransportStreamReader extractor;
    public final int pid;
    public final SparseIntArray streamTypes = new SparseIntArray();
    public TimestampShifter timestampShifter;
    public TrackOutputProvider output;
    public TrackIds ids;

    public TsPayloadReader(TransportStreamReader extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }

    @Override
    public void init(TimestampShifter timestampAdjuster, TrackOutputProvider output, TrackIds ids) {
        this.timestampShifter = timestampAdjuster;
        this.output = output;
        this.ids = ids;
    }

    /** Reads one PMT section: after its header and program info, each stream's type and pid. */
    @Override
    public void consume(ParsableBytes sectionData) {
        int tableId = sectionData.readUnsignedByte();
        if (tableId != 2) {
            return;
        }
        int sectionLength = sectionData.readUnsignedShort() & 0x0FFF;
        int sectionEnd = sectionData.position + sectionLength - 4;
        // program number, version, section numbers, PCR pid
        sectionData.skipBytes(7);
        int programInfoLength = sectionData.readUnsignedShort() & 0x0FFF;
        sectionData.skipBytes(programInfoLength);
        while (sectionData.position < sectionEnd && sectionData.bytesLeft() >= 5) {
            int streamType = sectionData.readUnsignedByte();
            int elementaryPid = sectionData.readUnsignedShort() & 0x1FFF;
            int esInfoLength = sectionData.readUnsignedShort() & 0x0FFF;
            sectionData.skipBytes(esInfoLength);
            this.streamTypes.put(elementaryPid, streamType);
        }
    }
}
