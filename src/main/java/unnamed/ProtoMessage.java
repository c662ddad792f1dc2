/*
 * Encodes and decodes protocol-buffer wire data: subclasses implement encode by calling the static
 * writers, and toByteArray runs encode into a fresh buffer each time, so getSerializedSize and
 * writeTo each encode the message again. Reader walks a byte array from position up to an
 * exclusive limit, and readMessage hands out a nested Reader over a sub-range of the same array
 * while moving the outer one past it. Reader.of first reads a whole stream into memory. Truncated
 * or malformed input raises InvalidProtoException with a fixed message.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A protocol-buffer message that encodes itself in the wire format (varint, fixed 32/64-bit and
 * length-delimited fields), with the helpers its subclasses use to write and read fields.
 */
public abstract class ProtoMessage {

    /** Appends this message's fields in wire format. */
    protected abstract void encode(ByteArrayOutputStream out);

    /** A copy that can be changed without touching this message. */
    protected abstract ProtoMessage copy();

    public final byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        encode(out);
        return out.toByteArray();
    }

    /** The number of bytes of this message's encoding. */
    public int getSerializedSize(MessageSchema schema) {
        return toByteArray().length;
    }

    public void writeTo(ProtoOutput output) throws IOException {
        byte[] data = toByteArray();
        output.writeRawBytes(data, 0, data.length);
    }

    // ---- writing ----

    protected static void writeVarint(ByteArrayOutputStream out, long value) {
        // Emits seven bits at a time, lowest group first, setting the 0x80 continuation bit while
        // higher bits remain; 300 gives 0xAC then 0x02. The unsigned shift makes a negative value
        // take ten bytes.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    protected static void writeTag(ByteArrayOutputStream out, int field, int wireType) {
        // The field number goes above the three low bits that hold the wire type, so field 1 with
        // type 2 gives the single byte 0x0A.
        writeVarint(out, ((long) field << 3) | wireType);
    }

    protected static void writeFixed32(ByteArrayOutputStream out, int value) {
        // Little-endian: the least significant byte is written first.
        for (int i = 0; i < 4; i++) {
            out.write((value >>> (8 * i)) & 0xFF);
        }
    }

    protected static void writeFixed64(ByteArrayOutputStream out, long value) {
        for (int i = 0; i < 8; i++) {
            out.write((int) ((value >>> (8 * i)) & 0xFF));
        }
    }

    protected static void writeBytesField(ByteArrayOutputStream out, int field, byte[] data) {
        // Wire type 2 is length-delimited: the tag, then the byte count as a varint, then the
        // bytes.
        writeTag(out, field, 2);
        writeVarint(out, data.length);
        out.write(data, 0, data.length);
    }

    protected static void writeStringField(ByteArrayOutputStream out, int field, String value) {
        writeBytesField(out, field, value.getBytes(StandardCharsets.UTF_8));
    }

    // ---- reading ----

    /** Reads wire-format fields from a byte array. */
    protected static final class Reader {
        private final byte[] data;
        /**
         * Index of the next unread byte; it only moves forward.
         */
        private int position;
        /**
         * Exclusive end, which lets a nested Reader cover part of a shared array.
         */
        private final int limit;

        Reader(byte[] data, int offset, int length) {
            this.data = data;
            this.position = offset;
            this.limit = offset + length;
        }

        static Reader of(InputStream input) throws IOException {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int read;
            // Reads to end of stream, so the whole input is held in memory before parsing starts.
            while ((read = input.read(chunk)) != -1) {
                buffer.write(chunk, 0, read);
            }
            byte[] all = buffer.toByteArray();
            return new Reader(all, 0, all.length);
        }

        boolean atEnd() {
            return position >= limit;
        }

        /** The next tag, or 0 at the end of the input. */
        int readTag() throws InvalidProtoException {
            // Returning 0 at the end lets a parse loop stop, which is why a real tag with field
            // number 0 is rejected.
            if (atEnd()) {
                return 0;
            }
            int tag = (int) readVarint();
            if ((tag >>> 3) == 0) {
                throw new InvalidProtoException("Protocol message contained an invalid tag (zero).");
            }
            return tag;
        }

        long readVarint() throws InvalidProtoException {
            long result = 0;
            // Allows at most ten bytes (shifts 0 to 63); a tenth byte that still has its
            // continuation bit set makes the varint malformed.
            for (int shift = 0; shift < 64; shift += 7) {
                if (position >= limit) {
                    throw truncated();
                }
                byte b = data[position++];
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new InvalidProtoException("CodedInputStream encountered a malformed varint.");
        }

        int readFixed32() throws InvalidProtoException {
            // The check comes before any read, so position does not move on truncated input.
            if (limit - position < 4) {
                throw truncated();
            }
            int value = 0;
            for (int i = 0; i < 4; i++) {
                // The 0xFF mask stops a negative byte from sign-extending over the higher bytes.
                value |= (data[position++] & 0xFF) << (8 * i);
            }
            return value;
        }

        long readFixed64() throws InvalidProtoException {
            if (limit - position < 8) {
                throw truncated();
            }
            long value = 0;
            for (int i = 0; i < 8; i++) {
                value |= (long) (data[position++] & 0xFF) << (8 * i);
            }
            return value;
        }

        byte[] readBytes() throws InvalidProtoException {
            long length = readVarint();
            // Compares the length as a long, so an oversized or negative varint is rejected before
            // the int cast.
            if (length < 0 || length > limit - position) {
                throw truncated();
            }
            byte[] result = new byte[(int) length];
            System.arraycopy(data, position, result, 0, result.length);
            position += result.length;
            return result;
        }

        String readString() throws InvalidProtoException {
            return new String(readBytes(), StandardCharsets.UTF_8);
        }

        /** A reader over the next length-delimited field. */
        Reader readMessage() throws InvalidProtoException {
            long length = readVarint();
            if (length < 0 || length > limit - position) {
                throw truncated();
            }
            // The nested reader shares the array without copying it, and the outer reader skips
            // past it so its next readTag continues after the sub-message.
            Reader nested = new Reader(data, position, (int) length);
            position += (int) length;
            return nested;
        }

        void skipField(int tag) throws InvalidProtoException {
            // The low three bits are the wire type: 0 is a varint, 1 is fixed64, 2 is
            // length-delimited and 5 is fixed32. Any other type throws.
            switch (tag & 7) {
                case 0:
                    readVarint();
                    return;
                case 1:
                    readFixed64();
                    return;
                case 2:
                    readBytes();
                    return;
                case 5:
                    readFixed32();
                    return;
                default:
                    throw new InvalidProtoException("Protocol message tag had invalid wire type.");
            }
        }

        private static InvalidProtoException truncated() {
            return new InvalidProtoException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
    }
}
