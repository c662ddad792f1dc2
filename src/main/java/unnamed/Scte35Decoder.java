/*
 * Copies the buffer's remaining bytes and rejects anything shorter than the 14-byte header or not
 * starting with table id 0xFC. It then reads the 33-bit PTS adjustment, the command length and the
 * command type from fixed bit positions. The command bytes after the header go into a
 * SpliceCommand wrapped in a CueGroup. SpliceCommand writes and reads its three fields to a Parcel
 * in one fixed order.
 */
package unnamed;

import android.os.Parcel;

import java.nio.ByteBuffer;

/**
 * Decodes a SCTE-35 splice information section: the splice command type, the PTS adjustment and the bytes of
 * the command.
 */
public final class Scte35Decoder extends Preconditions2 {
    public Scte35Decoder() {
        super((byte) 35);
    }

    public CueGroup decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        // Reading drains the buffer: its position ends at its limit.
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        if (data.length < 14 || (data[0] & 0xFF) != 0xFC) {
            return null;
        }
        TaggedMetadataDecoder.BitReader header = new TaggedMetadataDecoder.BitReader(data);
        // The 39 skipped bits are table id 8, two flags 2, SAP type 2, section length 12, protocol
        // version 8, encrypted flag 1 and encryption algorithm 6.
        header.skipBits(39);
        // The top PTS bit is shifted above the low 32 bits, which are masked to avoid sign
        // extension; for example, bit 1 with low bits 0x00000010 gives 0x100000010.
        long ptsAdjustment = ((long) header.readBits(1) << 32) | (header.readBits(32) & 0xFFFFFFFFL);
        // Skips the 8-bit cw_index and 12-bit tier, so the header ends exactly at byte 14
        // (39+33+20+12+8 = 112 bits).
        header.skipBits(20);
        int commandLength = header.readBits(12);
        int commandType = header.readBits(8);
        int start = 14;
        int available = data.length - start;
        // A length of 0xFFF, or one beyond the data, takes all remaining bytes; for example, 20
        // bytes of data with a declared length of 10 gives 6.
        int length = commandLength == 0xFFF || commandLength > available ? available : commandLength;
        byte[] command = new byte[Math.max(0, length)];
        System.arraycopy(data, start, command, 0, command.length);
        return new CueGroup(new SpliceCommand(commandType, ptsAdjustment, command));
    }

    /** One splice command: its type, the PTS adjustment of its section, and its bytes. */
    public static final class SpliceCommand implements ParcelableMetadata2 {
        public final int commandType;
        public final long ptsAdjustment;
        public final byte[] command;

        public SpliceCommand(int commandType, long ptsAdjustment, byte[] command) {
            this.commandType = commandType;
            this.ptsAdjustment = ptsAdjustment;
            this.command = command;
        }

        public static final Creator<SpliceCommand> CREATOR = new Creator<SpliceCommand>() {
            @Override
            public SpliceCommand createFromParcel(Parcel in) {
                // The read order int, long, byte array must match writeToParcel.
                return new SpliceCommand(in.readInt(), in.readLong(), in.createByteArray());
            }

            @Override
            public SpliceCommand[] newArray(int size) {
                return new SpliceCommand[size];
            }
        };

        @Override
        public byte[] getPayload() {
            // Returns the stored array itself, so changes to it show in this command.
            return this.command;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(this.commandType);
            out.writeLong(this.ptsAdjustment);
            out.writeByteArray(this.command);
        }
    }
}
