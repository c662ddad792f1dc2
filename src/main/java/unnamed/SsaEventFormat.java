/*
 * Parses a Format: line into the column positions of start, end, style and text, plus the field
 * count; the two parse methods differ only in which precondition helper guards the prefix.
 * matchesMask reuses the same five int fields with other meanings and treats start as a bit mask
 * over comparisons of the others.
 */
package unnamed;

import android.text.TextUtils;

public final class SsaEventFormat {
    public int start;
    public int end;
    public int style;
    public int text;
    public int fieldCount;

    public SsaEventFormat(int i, int i2, int i3, int i4, int i5) {
        this.start = i;
        this.end = i2;
        this.style = i3;
        this.text = i4;
        this.fieldCount = i5;
    }

    public static SsaEventFormat parseFormat(String str) {
        // Guava's checkArgument throws IllegalArgumentException when the line lacks the prefix.
        com.google.common.base.Preconditions.checkArgument(str.startsWith("Format:"));
        // substring(7) drops exactly the seven characters of "Format:".
        String[] split = TextUtils.split(str.substring(7), ",");
        int startOffset = -1;
        int endOffset = -1;
        int styleOffset = -1;
        int textOffset = -1;
        // For "Format: Layer, Start, End, Style, Text" this gives start 1, end 2, style 3, text 4
        // and a field count of 5; names are matched after trimming and lowercasing, and a repeated
        // name keeps its last position.
        for (int i = 0; i < split.length; i++) {
            String lowerCaseAndTrimSafe = BinarySearchUtil.toLowerInvariant(split[i].trim());
            lowerCaseAndTrimSafe.getClass();
            switch (lowerCaseAndTrimSafe) {
                case "start":
                    startOffset = i;
                    break;
                case "end":
                    endOffset = i;
                    break;
                case "style":
                    styleOffset = i;
                    break;
                case "text":
                    textOffset = i;
                    break;
                default:
                    break;
            }
        }
        // style may stay -1, but a missing start, end or text yields null, as does a bare
        // "Format:" with no fields.
        if (startOffset == -1 || endOffset == -1 || textOffset == -1) {
            return null;
        }
        return new SsaEventFormat(startOffset, endOffset, styleOffset, textOffset, split.length);
    }

    public static SsaEventFormat parseFormatChecked(String line) {
        Preconditions3.checkArgument(line.startsWith("Format:"));
        String[] formatParts = TextUtils.split(line.substring("Format:".length()), ",");
        int startIndex = -1;
        int endIndex = -1;
        int styleIndex = -1;
        int textIndex = -1;
        for (int i = 0; i < formatParts.length; i++) {
            String trimmedLower = BinarySearchUtil.toLowerInvariant(formatParts[i].trim());
            trimmedLower.getClass();
            switch (trimmedLower) {
                case "start": startIndex = i; break;
                case "end": endIndex = i; break;
                case "style": styleIndex = i; break;
                case "text": textIndex = i; break;
                default:
                    break;
            }
        }
        if (startIndex == -1 || endIndex == -1 || textIndex == -1) {
            return null;
        } else {
            return new SsaEventFormat(startIndex, endIndex, styleIndex, textIndex, formatParts.length);
        }
    }

    // Each 4-bit group of start lists the accepted comparison results: 1 greater, 2 equal, 4 less.
    public boolean matchesMask() {
        // A group whose bits are all zero is skipped, so an instance from the no-argument
        // constructor, with all fields zero, passes every check.
        if ((this.start & 7) != 0) {
            // The first group compares text with end; the later groups compare text with style,
            // then fieldCount with end, then fieldCount with style.
            int condition = (this.text > this.end) ? 1 : ((this.text == this.end) ? 2 : 4);
            // Example: start 3 accepts greater or equal; text 5 and end 5 give 2, and 2 & 3 is
            // nonzero, so this group passes.
            if ((condition & this.start) == 0) {
                return false;
            }
        }
        if ((this.start & 112) != 0) {
            int condition = (this.text > this.style) ? 16 : ((this.text == this.style) ? 32 : 64);
            if ((condition & this.start) == 0) {
                return false;
            }
        }
        if ((this.start & 1792) != 0) {
            int condition = (this.fieldCount > this.end) ? 256 : ((this.fieldCount == this.end) ? 512 : 1024);
            if ((condition & this.start) == 0) {
                return false;
            }
        }
        if ((this.start & 28672) != 0) {
            int condition = (this.fieldCount > this.style) ? 4096 : ((this.fieldCount == this.style) ? 8192 : 16384);
            if ((condition & this.start) == 0) {
                return false;
            }
        }
        return true;
    }

    public SsaEventFormat() {
    }
}
