/*
 * Holds a protobuf message with one repeated string field, number 1. Strings are added through
 * addAllStrings, written as one field-1 entry each by encode, copied into a new list by copy and
 * read back by parse.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/** The message holding a set of strings: {@code repeated string strings = 1}. */
public final class StringSetProto extends ProtoMessage {
    private ProtoStringList strings = new ProtoStringList();

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new StringSetProto());
    }

    public ProtoStringList getStrings() {
        return strings;
    }

    public void addAllStrings(Iterable<String> values) {
        for (String value : values) {
            // A null value stops the loop with an exception, and the values added before it stay
            // in the list.
            if (value == null) {
                throw new NullPointerException("Element at index " + strings.size() + " is null.");
            }
            strings.add(value);
        }
    }

    @Override
    protected void encode(ByteArrayOutputStream out) {
        for (String value : strings) {
            writeStringField(out, 1, value);
        }
    }

    @Override
    protected ProtoMessage copy() {
        StringSetProto copy = new StringSetProto();
        copy.strings = new ProtoStringList(strings);
        return copy;
    }

    static StringSetProto parse(Reader reader) throws InvalidProtoException {
        StringSetProto set = new StringSetProto();
        int tag;
        while ((tag = reader.readTag()) != 0) {
            // Tag 10 is field 1 with wire type 2 (length-delimited); other fields are skipped, and
            // a tag of 0 ends the loop.
            if (tag == ((1 << 3) | 2)) {
                set.strings.add(reader.readString());
            } else {
                reader.skipField(tag);
            }
        }
        return set;
    }
}
