/*
 * Extracts encoder delay and padding from iTunSMPB metadata. parseMetadata walks a CueGroup's
 * entries in order and hands each matching comment or internal entry to parseGaplessInfo. It stops
 * at the first entry that yields a value. Both fields stay -1 until some entry succeeds.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {

    public static final Pattern PATTERN;
    public int encoderDelay;
    public int encoderPadding;

    static {
        // Requires a leading space and three groups of eight hex digits, of which only the second
        // and third are captured. For " 00000000 00000210 000003C8" the delay is 0x210 = 528 and
        // the padding is 0x3C8 = 968.
        Pattern compile = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
        PATTERN = compile;
    }

    public GaplessInfoParser() {
        super();
        this.encoderDelay = -1;
        this.encoderPadding = -1;
    }

    public final boolean parseGaplessInfo(String comment) {
        Matcher matcher = PATTERN.matcher(comment);
        if (matcher.find()) {
            try {
                String delayHex = matcher.group(1);
                int version = Constants2.SDK_INT;
                // Eight hex digits can exceed Integer.MAX_VALUE, as 80000000 does, so parseInt may
                // throw here.
                int delay = Integer.parseInt(delayHex, 16);
                int padding = Integer.parseInt(matcher.group(2), 16);
                // When both values are 0, the fields keep their previous values and false is
                // returned, so the scan moves on to the next entry.
                if (delay > 0 || padding > 0) {
                    this.encoderDelay = delay;
                    this.encoderPadding = padding;
                    return true;
                }
            } catch (NumberFormatException e) {
                // Malformed values are treated as absent.
            }
        }

        return false;
    }

    public final void parseMetadata(CueGroup metadataGroup) {
        for (int i = 0; i < metadataGroup.entries.length; ++i) {
            ParcelableMetadata2 metadata = metadataGroup.entries[i];
            if (metadata instanceof CommentEntry) {
                final CommentEntry comment = (CommentEntry) metadata;
                if ("iTunSMPB".equals(comment.description) && parseGaplessInfo(comment.text)) {
                    return;
                }
            } else if (metadata instanceof InternalEntry) {
                final InternalEntry internal = (InternalEntry) metadata;
                if ("com.apple.iTunes".equals(internal.domain) && "iTunSMPB".equals(internal.name) && parseGaplessInfo(internal.text)) {
                    return;
                }
            }
        }
    }
}
