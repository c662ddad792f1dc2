/*
 * Holds one preference value as a protobuf oneof: valueCase records which field number is set, and
 * value holds the boxed payload. Each setter replaces whatever was set before. Each getter returns
 * its field's default (false, zero or empty) when another case is set. encode writes only the set
 * field, and parse reads fields in order, so the last valid one wins. A value left at
 * VALUE_NOT_SET encodes to no bytes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * One stored preference value: a message with a single set field out of boolean (1), float (2),
 * integer (3), long (4), string (5), string set (6), double (7) and bytes (8).
 * {@link #getValueCase()} answers the field number that is set, or {@link #VALUE_NOT_SET}.
 */
public final class PreferenceValue extends ProtoMessage {
    public static final int VALUE_NOT_SET = 9;

    private int valueCase = VALUE_NOT_SET;
    private Object value;

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new PreferenceValue());
    }

    public int getValueCase() {
        return valueCase;
    }

    public boolean getBoolean() {
        // The short-circuit means the cast runs only when value really is a Boolean.
        return valueCase == 1 && (Boolean) value;
    }

    public float getFloat() {
        return valueCase == 2 ? (Float) value : 0f;
    }

    public int getInteger() {
        return valueCase == 3 ? (Integer) value : 0;
    }

    public long getLong() {
        return valueCase == 4 ? (Long) value : 0L;
    }

    public String getString() {
        return valueCase == 5 ? (String) value : "";
    }

    public StringSetProto getStringSet() {
        return valueCase == 6 ? (StringSetProto) value : new StringSetProto();
    }

    public double getDouble() {
        return valueCase == 7 ? (Double) value : 0d;
    }

    public ByteSequence getBytes() {
        // A new empty sequence is made on each call when bytes are not the set case.
        return valueCase == 8 ? (ByteSequence) value : new ArrayByteSequence(ProtoInternal.EMPTY_BYTE_ARRAY);
    }

    public void setBoolean(boolean v) {
        set(1, v);
    }

    public void setFloat(float v) {
        set(2, v);
    }

    public void setInteger(int v) {
        set(3, v);
    }

    public void setLong(long v) {
        set(4, v);
    }

    public void setString(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        set(5, v);
    }

    public void setStringSet(StringSetProto v) {
        if (v == null) {
            throw new NullPointerException();
        }
        set(6, v);
    }

    public void setDouble(double v) {
        set(7, v);
    }

    public void setBytes(ByteSequence v) {
        if (v == null) {
            throw new NullPointerException();
        }
        set(8, v);
    }

    /**
     * Both fields change together, so valueCase always names the type that value holds; the
     * getters' casts rely on this.
     */
    private void set(int fieldCase, Object v) {
        valueCase = fieldCase;
        value = v;
    }

    @Override
    protected void encode(ByteArrayOutputStream out) {
        switch (valueCase) {
            case 1:
                writeTag(out, 1, 0);
                // Wire type 0: true is written as varint 1, false as 0.
                writeVarint(out, (Boolean) value ? 1 : 0);
                break;
            case 2:
                writeTag(out, 2, 5);
                // Raw bits keep the float exact, including NaN payloads, in wire type 5.
                writeFixed32(out, Float.floatToRawIntBits((Float) value));
                break;
            case 3:
                writeTag(out, 3, 0);
                writeVarint(out, (Integer) value);
                break;
            case 4:
                writeTag(out, 4, 0);
                writeVarint(out, (Long) value);
                break;
            case 5:
                writeStringField(out, 5, (String) value);
                break;
            case 6:
                writeBytesField(out, 6, ((StringSetProto) value).toByteArray());
                break;
            case 7:
                writeTag(out, 7, 1);
                writeFixed64(out, Double.doubleToRawLongBits((Double) value));
                break;
            case 8:
                writeBytesField(out, 8, ((ByteSequence) value).toByteArray());
                break;
            default:
                break;
        }
    }

    @Override
    protected ProtoMessage copy() {
        PreferenceValue copy = new PreferenceValue();
        copy.valueCase = valueCase;
        // A string set gets its own copy from copy(); the other payloads are shared by reference.
        copy.value = valueCase == 6 ? ((StringSetProto) value).copy() : value;
        return copy;
    }

    static PreferenceValue parse(Reader reader) throws InvalidProtoException {
        PreferenceValue result = new PreferenceValue();
        int tag;
        while ((tag = reader.readTag()) != 0) {
            switch (tag) {
                case (1 << 3):
                    // Any nonzero varint reads as true; for example, 2 gives true.
                    result.set(1, reader.readVarint() != 0);
                    break;
                case (2 << 3) | 5:
                    result.set(2, Float.intBitsToFloat(reader.readFixed32()));
                    break;
                case (3 << 3):
                    // The cast keeps only the low 32 bits: a varint of 4294967297 becomes 1.
                    result.set(3, (int) reader.readVarint());
                    break;
                case (4 << 3):
                    result.set(4, reader.readVarint());
                    break;
                case (5 << 3) | 2:
                    result.set(5, new String(reader.readBytes(), StandardCharsets.UTF_8));
                    break;
                case (6 << 3) | 2:
                    result.set(6, StringSetProto.parse(reader.readMessage()));
                    break;
                case (7 << 3) | 1:
                    result.set(7, Double.longBitsToDouble(reader.readFixed64()));
                    break;
                case (8 << 3) | 2:
                    result.set(8, new ArrayByteSequence(reader.readBytes()));
                    break;
                default:
                    // Unknown fields are skipped, and so are known field numbers sent with another
                    // wire type. For example, field 2 sent as a varint has tag 16, matches no case
                    // and leaves the value unchanged.
                    reader.skipField(tag);
                    break;
            }
        }
        return result;
    }
}
