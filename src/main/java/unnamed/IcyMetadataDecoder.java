/*
 * Turns a metadata buffer into a CueGroup holding one IcyInfo. The IcyInfo carries the raw bytes
 * plus the StreamTitle and StreamUrl values parsed from key='value'; pairs. The text is decoded as
 * UTF-8 and, if that fails, as Latin-1. If both fail, only the raw bytes are kept. The two
 * decoders are instance fields and are reset after every use.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataDecoder extends Preconditions2 {
    /**
     * Flag 32 is Pattern.DOTALL, so a value may span line breaks. The lazy groups stop at the
     * first "';". For example, "StreamTitle='A';StreamUrl='u';" gives title A and url u.
     */
    public static final Pattern METADATA_PATTERN = Pattern.compile("(.+?)='(.*?)';", 32);

    public final CharsetDecoder utf8Decoder = CharsetConstants.UTF_8.newDecoder();
    public final CharsetDecoder latin1Decoder = CharsetConstants.ISO_8859_1.newDecoder();

    public IcyMetadataDecoder() {
        super((byte) 21);
    }

    public final CueGroup decode(final MetadataInputBuffer metadataInputBuffer, final ByteBuffer byteBuffer) {
        String text;
        String str = null;
        try {
            text = this.utf8Decoder.decode(byteBuffer).toString();
        } catch (CharacterCodingException unused) {
            // Reset before retrying with Latin-1
            this.utf8Decoder.reset();
            // The failed UTF-8 pass has consumed bytes, so the buffer is rewound before Latin-1
            // reads it again.
            byteBuffer.rewind();
            try {
                text = this.latin1Decoder.decode(byteBuffer).toString();
            } catch (CharacterCodingException unused2) {
                text = null;
            } finally {
                this.latin1Decoder.reset();
                byteBuffer.rewind();
            }
        } finally {
            this.utf8Decoder.reset();
            byteBuffer.rewind();
        }
        // The finally blocks have rewound the buffer, so this copies every byte from position 0 up
        // to the limit.
        final byte[] bytes = new byte[byteBuffer.limit()];
        byteBuffer.get(bytes);
        if (text == null) {
            return new CueGroup(new ParcelableMetadata2[]{new IcyInfo(bytes, null, null)});
        }
        Matcher matcher = METADATA_PATTERN.matcher(text);
        String str2 = null;
        int i = 0;
        while (matcher.find(i)) {
            String group = matcher.group(1);
            String group2 = matcher.group(2);
            if (group != null) {
                // Keys are matched without regard to case and other keys are ignored. If a key
                // repeats, its last value wins.
                switch (BinarySearchUtil.toLowerInvariant(group)) {
                    case "streamurl":
                        str2 = group2;
                        break;
                    case "streamtitle":
                        str = group2;
                        break;
                }
            }
            // The next search starts where this match ended, so pairs are read in order without
            // overlap.
            i = matcher.end();
        }
        return new CueGroup(new ParcelableMetadata2[]{new IcyInfo(bytes, str, str2)});
    }
}
