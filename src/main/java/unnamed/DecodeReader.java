/*
 * Pulls the Exif metadata out of a JPEG stream without decoding the picture: the constructor moves
 * the stream to the Exif segment and reads the TIFF header, then the caller calls nextToken again
 * and again until it answers 5, reading current, groupId, trailer, extension and index after each
 * token. The stream only moves forward, so directories, linked directories, thumbnail parts and
 * tag values stored away from their entries are queued in pending by offset and visited in rising
 * offset order. Which directories are visited, and whether the thumbnail is, follows the bits in
 * options.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reads the Exif data (the APP1 segment) of a JPEG picture as a series of tokens: 0 a directory
 * starts (groupId), 1 a tag was read (current), 2 the value of a tag asked for earlier was read,
 * 3 the compressed thumbnail follows (its size in trailer), 4 a strip of an uncompressed thumbnail
 * follows (its number in index.key, its size in extension), 5 the end. Offsets are counted from
 * the start of the TIFF data.
 */
public final class DecodeReader {
    /**
     * Directory numbers used in groupId, in IfdEvent.ifd and as the slot of each Record read.
     */
    public static final int IFD_0 = 0;
    public static final int IFD_1 = 1;
    public static final int IFD_EXIF = 2;
    public static final int IFD_INTEROPERABILITY = 3;
    public static final int IFD_GPS = 4;

    /**
     * Each directory entry takes 12 bytes (tag id 2, format 2, count 4, value or offset 4), and
     * OFFSET_SIZE covers the 2-byte entry count that opens a directory, so a directory at offset 8
     * with 3 entries ends its entries at 8 + 2 + 36 = 46.
     */
    private static final int TAG_SIZE = 12;
    private static final int OFFSET_SIZE = 2;

    public final SourceStream source;
    /**
     * DecoderConfig bits choosing the directories and the thumbnail to visit; all of them when no
     * config is given.
     */
    public final int options;
    /** What waits further on in the TIFF data, by its offset: directories, thumbnails and tag values. */
    public final TreeMap pending = new TreeMap();
    /**
     * The directory whose entries are being read, also stamped as the slot of each new Record.
     */
    public int groupId;
    public Record current;
    /** The size tag of the compressed thumbnail. */
    public Record trailer;
    /** The size tag of the thumbnail strips. */
    public Record extension;
    /** The thumbnail part (event) being reported. */
    public ImageEvent index;

    /**
     * False when no Exif segment was found; nextToken then answers 5 at once.
     */
    private boolean containsExif;
    /**
     * Bytes of the Exif segment left after its 6-byte header, the bound that a directory's entries
     * may not pass.
     */
    private int app1End;
    /**
     * Together with ifdStartOffset this gives where the current directory's entry table ends.
     */
    private int tagCount;
    private int ifdStartOffset;
    /**
     * Whether the current directory's entries must be checked for links and thumbnail tags even
     * when the directory itself was not asked for.
     */
    private boolean parseOffsets;

    /** A directory waiting at an offset; requested when the reader reports it. */
    public static final class IfdEvent {
        public final int ifd;
        public final boolean requested;

        IfdEvent(int ifd, boolean requested) {
            this.ifd = ifd;
            this.requested = requested;
        }
    }

    /** A thumbnail part waiting at an offset: its token (3 or 4) and, for a strip, its number (key). */
    public static final class ImageEvent {
        public final int type;
        public final int key;

        ImageEvent(int type, int key) {
            this.type = type;
            this.key = key;
        }
    }

    /**
     * The input must begin at the JPEG start marker. The search consumes it up to the TIFF data,
     * and the stream made after the search is the one whose frameCount serves as the offset in all
     * later reads.
     */
    public DecodeReader(InputStream input, DecoderConfig config) throws IOException, DecodeException {
        if (input == null) {
            throw new IOException("Null argument inputStream to DecodeReader");
        }
        this.options = config != null ? config.options : DecoderConfig.OPTION_ALL;
        this.containsExif = seekTiffData(input);
        this.source = new SourceStream(input);
        if (containsExif) {
            parseTiffHeader();
        }
    }

    /**
     * Walks the JPEG segments, reading each marker and its 2-byte length (which counts itself),
     * until marker 0xFFD9 or a marker isSofMarker accepts; answers true at a 0xFFE1 segment whose
     * first 6 bytes carry the expected identifier and a zero short, leaving the stream at the TIFF
     * data.
     */
    private boolean seekTiffData(InputStream input) throws IOException, DecodeException {
        SourceStream data = new SourceStream(input);
        if (data.readShort() != (short) 0xFFD8) {
            throw new DecodeException("Invalid JPEG format");
        }
        short marker = data.readShort();
        while (marker != (short) 0xFFD9 && !isSofMarker(marker)) {
            int length = data.readUnsignedShort();
            if (marker == (short) 0xFFE1 && length >= 8) {
                int header = data.readInt();
                short headerTail = data.readShort();
                // The 6 header bytes are now consumed, so a non-matching segment of length 20
                // skips 20 - 6 - 2 = 12 more bytes, which with the length field and header lands
                // on the next marker.
                length -= 6;
                if (header == 0x45786966 && headerTail == 0) {
                    app1End = length;
                    return true;
                }
            }
            // A length under 2 cannot even cover its own field, so the search stops rather than
            // skip a negative count.
            if (length < 2) {
                return false;
            }
            data.skipOrThrow(length - 2);
            marker = data.readShort();
        }
        return false;
    }

    /**
     * As shorts these markers are negative, but 0xFFC0 to 0xFFCF map to -64 to -49 in the same
     * order, so the range test holds; the three excluded markers do not stop the search.
     */
    private static boolean isSofMarker(short marker) {
        return marker >= (short) 0xFFC0 && marker <= (short) 0xFFCF
                && marker != (short) 0xFFC4 && marker != (short) 0xFFC8 && marker != (short) 0xFFCC;
    }

    /**
     * Reads the 8-byte TIFF header: the byte order mark, the fixed value 0x002A in that order,
     * then the offset of the first directory.
     */
    private void parseTiffHeader() throws IOException, DecodeException {
        short byteOrder = source.readShort();
        // 0x4949 and 0x4D4D read the same in either byte order, so the mark can be read before the
        // order is set.
        if (byteOrder == 0x4949) {
            source.setByteOrder(ByteOrder.LITTLE_ENDIAN);
        } else if (byteOrder == 0x4D4D) {
            source.setByteOrder(ByteOrder.BIG_ENDIAN);
        } else {
            throw new DecodeException("Invalid TIFF header");
        }
        if (source.readShort() != 0x002A) {
            throw new DecodeException("Invalid TIFF header");
        }
        long offset = source.readUnsignedInt();
        if (offset > Integer.MAX_VALUE) {
            throw new DecodeException("Invalid offset " + offset);
        }
        // With no directory yet, ifdStartOffset 0 and tagCount 0 put the end of the entries at 2,
        // behind the 8 bytes already read, so the first nextToken goes straight to the queue.
        ifdStartOffset = 0;
        groupId = IFD_0;
        if (isIfdRequested(IFD_0) || needToParseOffsetsInCurrentIfd()) {
            registerIfd(IFD_0, offset);
            // The header took 8 bytes, so a first directory at offset 8 needs no skip and one at
            // 26 skips 18.
            if (offset != 8) {
                source.skipOrThrow(offset - 8);
            }
        }
    }

    private boolean isIfdRequested(int ifd) {
        switch (ifd) {
            case IFD_0:
                return (options & DecoderConfig.OPTION_IFD_0) != 0;
            case IFD_1:
                return (options & DecoderConfig.OPTION_IFD_1) != 0;
            case IFD_EXIF:
                return (options & DecoderConfig.OPTION_IFD_EXIF) != 0;
            case IFD_GPS:
                return (options & DecoderConfig.OPTION_IFD_GPS) != 0;
            case IFD_INTEROPERABILITY:
                return (options & DecoderConfig.OPTION_IFD_INTEROPERABILITY) != 0;
            default:
                return false;
        }
    }

    private boolean isThumbnailRequested() {
        return (options & DecoderConfig.OPTION_THUMBNAIL) != 0;
    }

    /**
     * IFD_0 must be walked when any directory reached from it is wanted, IFD_1 when the thumbnail
     * is, and the Exif directory when interoperability is; other directories hold nothing this
     * reader follows.
     */
    private boolean needToParseOffsetsInCurrentIfd() {
        switch (groupId) {
            case IFD_0:
                return isIfdRequested(IFD_EXIF) || isIfdRequested(IFD_GPS)
                        || isIfdRequested(IFD_INTEROPERABILITY) || isIfdRequested(IFD_1);
            case IFD_1:
                return isThumbnailRequested();
            case IFD_EXIF:
                return isIfdRequested(IFD_INTEROPERABILITY);
            default:
                return false;
        }
    }

    private void registerIfd(int ifd, long offset) {
        // Keyed by offset, so a second directory queued at the same offset replaces the first;
        // whether it was requested is fixed when it is queued.
        pending.put((int) offset, new IfdEvent(ifd, isIfdRequested(ifd)));
    }

    /** The next token (see the class comment). */
    public int nextToken() throws IOException, DecodeException {
        if (!containsExif) {
            return 5;
        }
        // Three stages in this order: the entries of the current directory while the position is
        // inside its table, the 4-byte link after the table when exactly at its end, then the
        // queue.
        int offset = source.frameCount;
        int endOfTags = ifdStartOffset + OFFSET_SIZE + TAG_SIZE * tagCount;
        if (offset < endOfTags) {
            // readTag answers null for an entry of unknown format after consuming its 12 bytes,
            // and the recursion moves on to the following entry.
            current = readTag();
            if (current == null) {
                return nextToken();
            }
            if (parseOffsets) {
                checkOffsetOrImageTag(current);
            }
            return 1;
        } else if (offset == endOfTags) {
            // Only IFD_0's link is followed, to IFD_1, and only when IFD_1 or the thumbnail is
            // wanted and the link is not 0.
            if (groupId == IFD_0) {
                long ifdOffset = source.readUnsignedInt();
                if ((isIfdRequested(IFD_1) || isThumbnailRequested()) && ifdOffset != 0) {
                    registerIfd(IFD_1, ifdOffset);
                }
            } else {
                int offsetSize = 4;
                if (pending.size() > 0) {
                    // The link is read only if at least 4 bytes remain before the next queued
                    // offset; e.g. at 46 with the next item queued at 48 it is left unread.
                    offsetSize = (Integer) pending.firstKey() - source.frameCount;
                }
                // The link to a further directory is read past but not followed.
                if (offsetSize >= 4) {
                    source.readUnsignedInt();
                }
            }
        }
        // The queue is drained lowest offset first, and items queued while draining take their
        // place by offset.
        while (pending.size() != 0) {
            Map.Entry entry = pending.pollFirstEntry();
            Object event = entry.getValue();
            try {
                source.skipTo((Integer) entry.getKey());
            } catch (IOException e) {
                // An entry the reader has already passed is dropped.
                continue;
            }
            if (event instanceof IfdEvent) {
                groupId = ((IfdEvent) event).ifd;
                tagCount = source.readUnsignedShort();
                ifdStartOffset = (Integer) entry.getKey();
                // A directory whose entries would run past the Exif segment ends the reading: one
                // at offset 500 with 100 entries needs 1702 bytes, so with app1End 1000 the answer
                // is 5.
                if (tagCount * TAG_SIZE + ifdStartOffset + OFFSET_SIZE > app1End) {
                    return 5;
                }
                parseOffsets = needToParseOffsetsInCurrentIfd();
                if (((IfdEvent) event).requested) {
                    return 0;
                }
                // A directory not asked for is walked only for its links, and the loop goes on to
                // the next queued item without a token.
                skipRemainingTagsInCurrentIfd();
            } else if (event instanceof ImageEvent) {
                index = (ImageEvent) event;
                return index.type;
            } else {
                Pending tagEvent = (Pending) event;
                current = tagEvent.record;
                // A value queued because it lay outside its entry is read now that the stream
                // stands at its offset, then checked again so strip offsets can queue their
                // strips; values of undefined format are not read here.
                if (current.type != Record.TYPE_UNDEFINED) {
                    resolveRecord(current);
                    checkOffsetOrImageTag(current);
                }
                // Values queued by this reader itself, such as strip offsets, are read but not
                // reported.
                if (tagEvent.requested) {
                    return 2;
                }
            }
        }
        return 5;
    }

    /**
     * Returns at once when the stream is already past the entry table; otherwise reads each
     * remaining entry when links must be found, or jumps to the end of the table, then reads the
     * link that follows.
     */
    private void skipRemainingTagsInCurrentIfd() throws IOException, DecodeException {
        int endOfTags = ifdStartOffset + OFFSET_SIZE + TAG_SIZE * tagCount;
        int offset = source.frameCount;
        if (offset > endOfTags) {
            return;
        }
        if (parseOffsets) {
            while (offset < endOfTags) {
                current = readTag();
                // The loop counts entries rather than asking the stream, which works because every
                // entry, even one of unknown format, takes exactly 12 bytes.
                offset += TAG_SIZE;
                if (current != null) {
                    checkOffsetOrImageTag(current);
                }
            }
        } else {
            source.skipTo(endOfTags);
        }
        long ifdOffset = source.readUnsignedInt();
        if (groupId == IFD_0 && (isIfdRequested(IFD_1) || isThumbnailRequested()) && ifdOffset > 0) {
            registerIfd(IFD_1, ifdOffset);
        }
    }

    private Record readTag() throws IOException, DecodeException {
        int tagId = source.readUnsignedShort();
        short dataFormat = source.readShort();
        long componentCount = source.readUnsignedInt();
        if (componentCount > Integer.MAX_VALUE) {
            throw new DecodeException("Number of component is larger then Integer.MAX_VALUE");
        }
        if (!Record.isValidType(dataFormat)) {
            source.skipOrThrow(4);
            return null;
        }
        Record tag = new Record(tagId, dataFormat, (int) componentCount, (byte) groupId);
        int dataSize = tag.dataSize();
        // A value over 4 bytes lies elsewhere and its offset goes into tag.id; a smaller one is
        // read in place, the rest of the 4-byte field is skipped and tag.id is set to where the
        // field began, so in both cases id holds the value's offset.
        if (dataSize > 4) {
            long offset = source.readUnsignedInt();
            if (offset > Integer.MAX_VALUE) {
                throw new DecodeException("offset is larger then Integer.MAX_VALUE");
            }
            tag.id = (int) offset;
        } else {
            resolveRecord(tag);
            source.skipOrThrow(4 - dataSize);
            tag.id = source.frameCount - 4;
        }
        return tag;
    }

    /**
     * Queues what an entry points at; only entries with at least one component and the listed tag
     * ids in the directory where they belong are acted on.
     */
    private void checkOffsetOrImageTag(Record tag) {
        if (tag.count == 0) {
            return;
        }
        int tagId = tag.key;
        int ifd = tag.slot;
        // The value is the offset of the Exif directory; it is queued when the Exif or the
        // interoperability directory is wanted, since the latter is reached only through it.
        if (tagId == 0x8769 && ifd == IFD_0) {
            if (isIfdRequested(IFD_EXIF) || isIfdRequested(IFD_INTEROPERABILITY)) {
                registerIfd(IFD_EXIF, tag.getLong(0));
            }
        } else if (tagId == 0x8825 && ifd == IFD_0) {
            if (isIfdRequested(IFD_GPS)) {
                registerIfd(IFD_GPS, tag.getLong(0));
            }
        } else if (tagId == 0xA005 && ifd == IFD_EXIF) {
            if (isIfdRequested(IFD_INTEROPERABILITY)) {
                registerIfd(IFD_INTEROPERABILITY, tag.getLong(0));
            }
        } else if (tagId == 0x0201 && ifd == IFD_1) {
            if (isThumbnailRequested()) {
                // Where the compressed thumbnail starts, queued as token 3.
                pending.put((int) tag.getLong(0), new ImageEvent(3, 0));
            }
        } else if (tagId == 0x0202 && ifd == IFD_1) {
            if (isThumbnailRequested()) {
                trailer = tag;
            }
        } else if (tagId == 0x0111 && ifd == IFD_1) {
            if (isThumbnailRequested()) {
                // With strip offsets already read, each strip i is queued as token 4 with key i;
                // when the offsets lie elsewhere the entry itself is queued unrequested, and once
                // nextToken reads it there this method runs again with the payload set.
                if (tag.payload != null) {
                    for (int i = 0; i < tag.count; i++) {
                        pending.put((int) tag.getLong(i), new ImageEvent(4, i));
                    }
                } else {
                    pending.put(tag.id, new Pending(tag, false));
                }
            }
        } else if (tagId == 0x0117 && ifd == IFD_1 && isThumbnailRequested() && tag.payload != null) {
            extension = tag;
        }
    }

    /**
     * Reads the value of tag at the reader's position. A byte or text value that runs into the
     * next thing waiting in the data is cut short there.
     */
    public void resolveRecord(Record tag) throws IOException {
        short type = tag.type;
        int size = tag.count;
        // Only byte-sized values are cut: at position 100 a 20-byte text with something queued at
        // 110 is read as 10 bytes, so the queued item can still be reached.
        if ((type == Record.TYPE_ASCII || type == Record.TYPE_UNDEFINED || type == Record.TYPE_UNSIGNED_BYTE)
                && pending.size() > 0) {
            int next = (Integer) pending.firstKey();
            if (next < source.frameCount + size) {
                Object event = pending.firstEntry().getValue();
                if (event instanceof ImageEvent) {
                    // A thumbnail part inside the value is not read as a thumbnail.
                    pending.pollFirstEntry();
                } else {
                    size = Math.max(0, next - source.frameCount);
                }
            }
        }
        switch (type) {
            case Record.TYPE_UNSIGNED_BYTE:
            case Record.TYPE_UNDEFINED: {
                byte[] bytes = new byte[size];
                source.readOrThrow(bytes);
                tag.payload = bytes;
                break;
            }
            case Record.TYPE_ASCII: {
                byte[] bytes = new byte[size];
                source.readOrThrow(bytes);
                int end = 0;
                // The text ends at the first zero byte or at the end of what was read.
                while (end < bytes.length && bytes[end] != 0) {
                    end++;
                }
                tag.payload = new String(bytes, 0, end, StandardCharsets.US_ASCII);
                break;
            }
            case Record.TYPE_UNSIGNED_LONG: {
                // Numeric values always read all count components: long[] for unsigned 4-byte
                // values, int[] for unsigned shorts and signed 4-byte values.
                long[] values = new long[tag.count];
                for (int i = 0; i < values.length; i++) {
                    values[i] = source.readUnsignedInt();
                }
                tag.payload = values;
                break;
            }
            case Record.TYPE_UNSIGNED_RATIONAL:
            case Record.TYPE_RATIONAL: {
                // Numerator and denominator of each component, one after the other.
                long[] values = new long[tag.count * 2];
                for (int i = 0; i < values.length; i++) {
                    // Signed rationals keep their sign; unsigned ones are read as unsigned 4-byte
                    // values.
                    values[i] = type == Record.TYPE_RATIONAL ? source.readInt() : source.readUnsignedInt();
                }
                tag.payload = values;
                break;
            }
            case Record.TYPE_UNSIGNED_SHORT: {
                int[] values = new int[tag.count];
                for (int i = 0; i < values.length; i++) {
                    values[i] = source.readUnsignedShort();
                }
                tag.payload = values;
                break;
            }
            case Record.TYPE_LONG: {
                int[] values = new int[tag.count];
                for (int i = 0; i < values.length; i++) {
                    values[i] = source.readInt();
                }
                tag.payload = values;
                break;
            }
            // Other formats leave payload as it was, so a later payload != null check treats such
            // a value as unread.
            default:
                break;
        }
    }
}
