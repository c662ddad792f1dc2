/*
 * Parses an HEVC decoder configuration record into the values a decoder setup needs. parse reads
 * the NAL length size, then walks the parameter-set arrays twice: once to size an output buffer
 * and once to copy each NAL unit behind a 4-byte start code. The first unit of an SPS array
 * supplies dimensions, crop, pixel aspect ratio, color space and the codec string. Without one
 * these stay at -1, 1.0 and null. Index errors from truncated input are rethrown as a
 * malformed-container ParserException.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.util.Collections;
import java.util.List;

public final class HevcConfig {
    /**
     * Either empty or a single array holding every parameter set in start-code form.
     */
    public final List initializationData;
    public final int nalLengthSize;
    public final int width;
    public final int height;
    public final int cropLeft;
    public final int cropRight;
    public final int cropTop;
    public final float pixelWidthAspectRatio;
    public final int colorSpace;
    public final String codecString;

    public HevcConfig(List initializationData, int nalLengthSize, int width, int height, int cropLeft, int cropRight, int cropTop, float pixelWidthAspectRatio, int colorSpace, String codecString) {
        this.initializationData = initializationData;
        this.nalLengthSize = nalLengthSize;
        this.width = width;
        this.height = height;
        this.cropLeft = cropLeft;
        this.cropRight = cropRight;
        this.cropTop = cropTop;
        this.pixelWidthAspectRatio = pixelWidthAspectRatio;
        this.colorSpace = colorSpace;
        this.codecString = codecString;
    }

    public static HevcConfig parse(ByteParser parser) throws ParserException {
        try {
            // The header bytes before the length-size byte are not used here.
            parser.skip(21);
            // The low two bits hold the length size minus one, so a value of 3 yields a
            // nalLengthSize of 4.
            int lengthSizeMinusOne = parser.readUnsignedByte() & 3;
            int numberOfArrays = parser.readUnsignedByte();
            // Marks where the arrays begin so the second pass can reread them from here.
            int startPosition = parser.position;
            // First pass: measure the total size of all NAL units, each prefixed by a 4-byte start code
            int csdLength = 0;
            for (int i = 0; i < numberOfArrays; i++) {
                // Skips the array's type byte, which only the second pass needs.
                parser.skip(1);
                int numberOfNalUnits = parser.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = parser.readUnsignedShort();
                    // Example: units of 24 and 8 bytes need (24 + 4) + (8 + 4) = 40 buffer bytes.
                    csdLength += nalUnitLength + 4;
                    parser.skip(nalUnitLength);
                }
            }
            parser.setPosition(startPosition);
            byte[] buffer = new byte[csdLength];
            int width = -1;
            int height = -1;
            int cropLeft = -1;
            int cropRight = -1;
            int cropTop = -1;
            int colorSpace = -1;
            float pixelWidthAspectRatio = 1.0f;
            String codecString = null;
            int bufferPosition = 0;
            for (int i = 0; i < numberOfArrays; i++) {
                // The low six bits of the array header give the NAL unit type.
                int nalUnitType = parser.readUnsignedByte() & 63;
                int numberOfNalUnits = parser.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = parser.readUnsignedShort();
                    System.arraycopy(PixelFormatUtils.START_CODE, 0, buffer, bufferPosition, 4);
                    bufferPosition += 4;
                    // Copies straight from the parser's backing array at its current position; the
                    // parser itself advances only through the skip below.
                    System.arraycopy(parser.data, parser.position, buffer, bufferPosition, nalUnitLength);
                    // The first SPS NAL unit (type 33) describes the video format
                    if (nalUnitType == 33 && j == 0) {
                        // The SPS is parsed in place from the buffer, between the end of its start
                        // code and the end of its payload.
                        SpsData sps = PixelFormatUtils.parseSps(bufferPosition, bufferPosition + nalUnitLength, buffer);
                        width = sps.rawWidth;
                        height = sps.rawHeight;
                        cropLeft = sps.cropLeft;
                        cropRight = sps.cropRight;
                        cropTop = sps.cropTop;
                        pixelWidthAspectRatio = sps.pixelAspectRatio;
                        colorSpace = sps.colorSpace;
                        codecString = MediaUtils2.buildHevcCodecString(sps.profileSpace, sps.tierFlag, sps.profileIdc, sps.compatibilityFlags, sps.constraintFlags, sps.levelIdc);
                    }
                    bufferPosition += nalUnitLength;
                    parser.skip(nalUnitLength);
                }
            }
            // No NAL units at all gives an empty list rather than a zero-length buffer.
            List list = csdLength == 0 ? Collections.EMPTY_LIST : Collections.singletonList(buffer);
            return new HevcConfig(list, lengthSizeMinusOne + 1, width, height, cropLeft, cropRight, cropTop, pixelWidthAspectRatio, colorSpace, codecString);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.createForMalformedContainer("Error parsing HEVC config", e);
        }
    }
}
