// Left out of the build: blocks of MediaUtils2 that read private members of play-services-auth-base (protobuf-lite internals zzfb, zzef, zzha); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/MediaUtils2.java; not compiled.
// body of method parseNested(Object, hy8, byte[], int, int, ParseCursor)
        int index = pos + 1;
        /**
         * The first length byte is read as signed. A negative value means its high bit is set and
         * the length continues into more varint bytes, which readVarint32Slow decodes, leaving the
         * full length in cursor.intValue.
         */
        int length = data[pos];
        if (length < 0) {
            index = readVarint32Slow(length, data, index, cursor);
            length = cursor.intValue;
        }
        /**
         * Comparing against limit - index instead of computing index + length keeps a huge length
         * from overflowing. With index 10 and limit 15, a length of 6 throws and a length of 5
         * gives end 15.
         */
        if (length < 0 || length > limit - index) {
            throw zzfb.c();
        }
        int end = index + length;
        schema.d(message, data, index, end, cursor);
        cursor.objectValue = message;
        return end;
// body of method parseField(int, byte[], int, int, zzha, ParseCursor)
        if (tag >>> 3 == 0) {
            // Field number zero, held in the bits above the tag's low three, is rejected before
            // any value bytes are read.
            throw new zzfb("Protocol message contained an invalid tag (zero).");
        }
        /**
         * The low three bits choose how the value is read: 0 as a 64-bit varint, 1 as eight
         * little-endian bytes, 2 as a length-prefixed slice, 3 as a nested group, 5 as four
         * little-endian bytes. Any other value throws.
         */
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 5) {
                            throw new zzfb("Protocol message contained an invalid tag (zero).");
                        }
                        message.b(tag, readLittleEndianInt(pos, data));
                        pos += 4;
                        return pos;
                    }
                    // The group closes at the tag with the same field bits and low bits 4, so tag
                    // 11 gives 8 | 4 = 12.
                    int endGroupTag = tag & ~7 | 4;
                    zzha group = zzha.a();
                    int innerTag = 0;
                    for (; pos < limit; pos = parseField(innerTag, data, pos, limit, group, cursor)) {
                        pos = readVarint32(data, pos, cursor);
                        innerTag = cursor.intValue;
                        if (innerTag == endGroupTag) {
                            break;
                        }
                    }
                    // If the bytes run out before the end tag, innerTag differs from endGroupTag,
                    // so a truncated group throws.
                    if (pos > limit || innerTag != endGroupTag) {
                        throw new zzfb("Failed to parse the message.");
                    }
                    message.b(tag, group);
                    return pos;
                }
                int index = readVarint32(data, pos, cursor);
                int length = cursor.intValue;
                if (length < 0) {
                    throw zzfb.b();
                }
                if (length > data.length - index) {
                    throw zzfb.c();
                }
                // An empty slice takes zzef.b directly, without calling zzef.p.
                if (length == 0) {
                    message.b(tag, zzef.b);
                } else {
                    message.b(tag, zzef.p(index, length, data));
                }
                return index + length;
            }
            message.b(tag, readLittleEndianLong(pos, data));
            pos += 8;
            return pos;
        }
        int index = readVarint64(data, pos, cursor);
        message.b(tag, cursor.longValue);
        return index;
// body of method readLengthDelimited(byte[], int, ParseCursor)
        int index = readVarint32(data, pos, cursor);
        int length = cursor.intValue;
        if (length < 0) {
            throw zzfb.b();
        }
        if (length > data.length - index) {
            throw zzfb.c();
        }
        if (length == 0) {
            cursor.objectValue = zzef.b;
            return index;
        }
        cursor.objectValue = zzef.p(index, length, data);
        return index + length;
