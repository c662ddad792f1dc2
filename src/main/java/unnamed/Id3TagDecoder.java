/*
 * Copies the buffer's remaining bytes and reads them as an ID3v2 tag. It checks the "ID3" mark and
 * a major version of 2 to 4, and bounds parsing by the header's syncsafe tag size. It then walks
 * the frame headers in order. Each frame the filter accepts, or every frame when there is no
 * filter, becomes a RawFrame with its ASCII id and a copy of its body. A bad tag header gives
 * null, not an empty group.
 */
package unnamed;

import android.os.Parcel;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Decodes an ID3v2 tag (versions 2.2 to 2.4) into its frames, each one its id and raw body. The frame filter,
 * when given, decides which frames are kept.
 */
public final class Id3TagDecoder extends Preconditions2 {
    public final CodecFilter framePredicate;

    public Id3TagDecoder(CodecFilter framePredicate) {
        super((byte) 3);
        this.framePredicate = framePredicate;
    }

    /**
     * Uses only the low seven bits of each of four bytes, as syncsafe integers do; for example,
     * bytes 00 00 02 01 give 2<<7 | 1 = 257.
     */
    private static int syncSafe(byte[] data, int offset) {
        return (data[offset] & 0x7F) << 21 | (data[offset + 1] & 0x7F) << 14 | (data[offset + 2] & 0x7F) << 7
                | (data[offset + 3] & 0x7F);
    }

    private static int bigEndian(byte[] data, int offset, int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 8) | (data[offset + i] & 0xFF);
        }
        return value;
    }

    public CueGroup decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        if (data.length < 10 || data[0] != 'I' || data[1] != 'D' || data[2] != '3') {
            return null;
        }
        int major = data[3] & 0xFF;
        if (major < 2 || major > 4) {
            return null;
        }
        // The tag size excludes the 10-byte header, hence the added 10; a declared size beyond the
        // data is cut to the data length.
        int end = Math.min(data.length, 10 + syncSafe(data, 6));
        int idLength = major == 2 ? 3 : 4;
        // Version 2.2 frame headers are a three-byte id plus a three-byte size, 6 bytes in all.
        // Versions 2.3 and 2.4 use a four-byte id, a four-byte size and two flag bytes, 10 bytes
        // in all.
        int headerLength = major == 2 ? 6 : 10;
        int position = 10;
        ArrayList<ParcelableMetadata2> frames = new ArrayList<>();
        while (position + headerLength <= end) {
            // A zero byte where an id should start marks padding, so no more frames follow.
            if (data[position] == 0) {
                break;
            }
            int size = major == 2 ? bigEndian(data, position + 3, 3)
                    : major == 4 ? syncSafe(data, position + 4) : bigEndian(data, position + 4, 4);
            int bodyStart = position + headerLength;
            // A 2.3 size with its top bit set reads as negative here. Either check stops parsing
            // and keeps the frames read so far.
            if (size < 0 || size > end - bodyStart) {
                break;
            }
            // For three-byte 2.2 ids, the fourth id value passed to the filter is 0.
            int id3 = idLength == 4 ? data[position + 3] & 0xFF : 0;
            boolean keep = this.framePredicate == null || this.framePredicate.accept(major, data[position] & 0xFF,
                    data[position + 1] & 0xFF, data[position + 2] & 0xFF, id3);
            if (keep) {
                String id = new String(data, position, idLength, StandardCharsets.US_ASCII);
                byte[] body = new byte[size];
                System.arraycopy(data, bodyStart, body, 0, size);
                frames.add(new RawFrame(id, body));
            }
            position = bodyStart + size;
        }
        return new CueGroup(frames.toArray(new ParcelableMetadata2[0]));
    }

    /** One ID3 frame: its id and its body as read. */
    public static final class RawFrame implements ParcelableMetadata2 {
        public final String id;
        public final byte[] body;

        public RawFrame(String id, byte[] body) {
            this.id = id;
            this.body = body;
        }

        public static final Creator<RawFrame> CREATOR = new Creator<RawFrame>() {
            @Override
            public RawFrame createFromParcel(Parcel in) {
                return new RawFrame(in.readString(), in.createByteArray());
            }

            @Override
            public RawFrame[] newArray(int size) {
                return new RawFrame[size];
            }
        };

        @Override
        public byte[] getPayload() {
            return this.body;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.id);
            out.writeByteArray(this.body);
        }
    }
}
