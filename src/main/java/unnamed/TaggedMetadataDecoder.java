/*
 * Turns one metadata sample into a CueGroup. decode copies the sample's remaining bytes into an
 * array and, depending on kind, parses them either as one event message or as one application
 * information table section. Both parsers walk the bytes with BitReader, a bit cursor that reads
 * most significant bit first and yields zeros past the end of the data instead of throwing. The
 * parsed records are Parcelable, so the order writeToParcel writes in must match the order each
 * CREATOR reads back.
 */
package unnamed;

import android.os.Parcel;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Decodes the metadata of two tagged formats, told apart by kind: 1 reads an event message ("emsg": scheme,
 * value, duration, id and message data), 0 reads a DVB application information table (the control code and URL
 * of each application).
 */
public final class TaggedMetadataDecoder extends Preconditions2 {
    public TaggedMetadataDecoder(byte kind) {
        super(kind);
    }

    public CueGroup decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        // Reading drains the buffer: its position ends at its limit.
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        if (this.kind == 1) {
            return new CueGroup(decodeEventMessage(data));
        }
        ArrayList<ParcelableMetadata2> entries = decodeAppInfoTable(data);
        // An AIT with no usable application gives null rather than an empty group.
        return entries.isEmpty() ? null : new CueGroup(entries.toArray(new ParcelableMetadata2[0]));
    }

    private static EventMessage decodeEventMessage(byte[] data) {
        BitReader reader = new BitReader(data);
        // Layout: two zero-terminated strings, then two 64-bit big-endian numbers; every byte left
        // after them is the message data.
        String schemeIdUri = reader.readNullTerminatedString();
        String value = reader.readNullTerminatedString();
        long durationMs = reader.readLong();
        long id = reader.readLong();
        byte[] messageData = new byte[data.length - reader.bytePosition()];
        System.arraycopy(data, reader.bytePosition(), messageData, 0, messageData.length);
        return new EventMessage(schemeIdUri, value, durationMs, id, messageData);
    }

    /** Reads the applications of an AIT section (table id 0x74) that carry a complete URL. */
    private static ArrayList<ParcelableMetadata2> decodeAppInfoTable(byte[] data) {
        ArrayList<ParcelableMetadata2> entries = new ArrayList<>();
        // Fewer than 10 bytes cannot hold the 80 header bits read up to the common descriptors
        // length, and 0x74 is the AIT table id; either failed check gives no entries.
        if (data.length < 10 || (data[0] & 0xFF) != 0x74) {
            return entries;
        }
        BitReader section = new BitReader(data);
        // Skips the table id and the four flag bits in front of section_length.
        section.skipBits(12);
        int sectionLength = section.readBits(12);
        // section_length counts from the byte after it and includes the 4-byte CRC at the end,
        // which is left out. For example, length 40 gives an end of 3 + 40 - 4 = 39, capped at the
        // data size.
        int endOfSection = Math.min(data.length, section.bytePosition() + sectionLength - 4);
        // Skips the application type, version, section numbers and reserved bits up to the common
        // descriptors length.
        section.skipBits(44);
        int commonDescriptorsLength = section.readBits(12);
        section.skipBytes(commonDescriptorsLength);
        // Skips four reserved bits and the application loop length; the loop below is bounded by
        // endOfSection instead.
        section.skipBits(16);
        // Each application needs 9 bytes before its descriptors: 6 of identifier, 1 of control
        // code and 2 of descriptors length.
        while (section.bytePosition() + 9 <= endOfSection) {
            section.skipBits(48);
            int controlCode = section.readBits(8);
            section.skipBits(4);
            int descriptorsLength = section.readBits(12);
            int endOfDescriptors = section.bytePosition() + descriptorsLength;
            String urlBase = null;
            String urlExtension = null;
            while (section.bytePosition() + 2 <= endOfDescriptors) {
                int tag = section.readBits(8);
                int length = section.readBits(8);
                int endOfDescriptor = section.bytePosition() + length;
                // Tag 2 is the transport protocol descriptor. Its protocol id 3 carries the URL
                // base in its selector bytes, as a length-prefixed base followed by a counted list
                // of length-prefixed extensions, which are skipped.
                if (tag == 2) {
                    int protocolId = section.readBits(16);
                    section.skipBits(8);
                    if (protocolId == 3) {
                        while (section.bytePosition() < endOfDescriptor) {
                            // Each pass overwrites urlBase, so when there are several bases the
                            // last one wins.
                            urlBase = section.readString(section.readBits(8));
                            int extensionCount = section.readBits(8);
                            for (int i = 0; i < extensionCount; i++) {
                                section.skipBytes(section.readBits(8));
                            }
                        }
                    }
                } else if (tag == 21) {
                    // Tag 21 is the simple application location descriptor, which holds the path
                    // appended to the base.
                    urlExtension = section.readString(length);
                }
                // Jumping to the descriptor's declared end skips unknown tags and corrects any
                // over-read or under-read inside it.
                section.setBytePosition(endOfDescriptor);
            }
            section.setBytePosition(endOfDescriptors);
            // Applications that lack either a base or a path are dropped.
            if (urlBase != null && urlExtension != null) {
                entries.add(new AppInfo(controlCode, urlBase + urlExtension));
            }
        }
        return entries;
    }

    /** Reads bits and bytes from the front of a byte array, most significant bit first. */
    static final class BitReader {
        private final byte[] data;
        private int bitPosition;

        BitReader(byte[] data) {
            this.data = data;
        }

        int bytePosition() {
            // Rounds up to whole bytes, so a partly read byte counts as used: bit 12 gives byte 2.
            return (this.bitPosition + 7) / 8;
        }

        void setBytePosition(int position) {
            this.bitPosition = position * 8;
        }

        void skipBits(int count) {
            this.bitPosition += count;
        }

        void skipBytes(int count) {
            // Aligns to the next byte boundary first, then moves count bytes on.
            this.bitPosition = bytePosition() * 8 + count * 8;
        }

        int readBits(int count) {
            int value = 0;
            for (int i = 0; i < count; i++) {
                int index = this.bitPosition >> 3;
                // Bits past the end of the data read as 0, so a short section yields zeros instead
                // of an exception.
                int bit = index < this.data.length ? (this.data[index] >> (7 - (this.bitPosition & 7))) & 1 : 0;
                value = (value << 1) | bit;
                this.bitPosition++;
            }
            return value;
        }

        long readLong() {
            // Masking undoes the int's sign extension, so the two 32-bit halves join into one
            // 64-bit value.
            long high = readBits(32) & 0xFFFFFFFFL;
            long low = readBits(32) & 0xFFFFFFFFL;
            return (high << 32) | low;
        }

        String readString(int length) {
            int start = bytePosition();
            // The text is clamped to the end of the data, but the position still advances by the
            // full length.
            int end = Math.min(this.data.length, start + length);
            String text = new String(this.data, start, Math.max(0, end - start), StandardCharsets.US_ASCII);
            setBytePosition(start + length);
            return text;
        }

        String readNullTerminatedString() {
            int start = bytePosition();
            int end = start;
            while (end < this.data.length && this.data[end] != 0) {
                end++;
            }
            String text = new String(this.data, start, end - start, StandardCharsets.UTF_8);
            // Moves past the terminator; when there is none, the position stops at the end of the
            // data.
            setBytePosition(Math.min(this.data.length, end + 1));
            return text;
        }
    }

    /** An event message of a stream. */
    public static final class EventMessage implements ParcelableMetadata2 {
        public final String schemeIdUri;
        public final String value;
        public final long durationMs;
        public final long id;
        public final byte[] messageData;

        public EventMessage(String schemeIdUri, String value, long durationMs, long id, byte[] messageData) {
            this.schemeIdUri = schemeIdUri;
            this.value = value;
            this.durationMs = durationMs;
            this.id = id;
            this.messageData = messageData;
        }

        public static final Creator<EventMessage> CREATOR = new Creator<EventMessage>() {
            @Override
            public EventMessage createFromParcel(Parcel in) {
                return new EventMessage(in.readString(), in.readString(), in.readLong(), in.readLong(),
                        in.createByteArray());
            }

            @Override
            public EventMessage[] newArray(int size) {
                return new EventMessage[size];
            }
        };

        @Override
        public byte[] getPayload() {
            return this.messageData;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.schemeIdUri);
            out.writeString(this.value);
            out.writeLong(this.durationMs);
            out.writeLong(this.id);
            out.writeByteArray(this.messageData);
        }
    }

    /** An application of an application information table: its control code and URL. */
    public static final class AppInfo implements ParcelableMetadata2 {
        public final int controlCode;
        public final String url;

        public AppInfo(int controlCode, String url) {
            this.controlCode = controlCode;
            this.url = url;
        }

        public static final Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
            @Override
            public AppInfo createFromParcel(Parcel in) {
                return new AppInfo(in.readInt(), in.readString());
            }

            @Override
            public AppInfo[] newArray(int size) {
                return new AppInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(this.controlCode);
            out.writeString(this.url);
        }
    }
}
