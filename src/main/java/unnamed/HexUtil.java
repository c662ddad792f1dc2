/*
 * Lookup tables for writing a byte as two lowercase hex digits into a char array, with no
 * arithmetic beyond indexing at write time.
 */
package unnamed;

import java.util.Arrays;

public abstract class HexUtil {
    
    // High nibble digits at [b], low nibble digits at [b | 256].
    public static final char[] HEX_DIGITS = new char[512];
    
    static {
        String hexChars = "0123456789abcdef";
        // Example: i = 0xA7 stores 'a' at [167] and '7' at [423], since 167 | 256 = 423.
        for (int i = 0; i < 256; i++) {
            HEX_DIGITS[i] = hexChars.charAt(i >>> 4);
            HEX_DIGITS[i | 256] = hexChars.charAt(i & 15);
        }

        byte[] decodeTable = new byte[128];
        Arrays.fill(decodeTable, (byte) -1);
        for (int i = 0; i < 16; i++) {
            decodeTable[hexChars.charAt(i)] = (byte) i;
        }
    }

    public static void writeHexByte(byte b, char[] chars, int offset) {
        // Masking maps negative bytes into 0..255, so (byte) -1 indexes 255 and writes "ff".
        int value = b & 0xFF;
        chars[offset] = HEX_DIGITS[value];
        chars[offset + 1] = HEX_DIGITS[value | 256];
    }

    /**
     * Writes sixteen '0' characters from offset, so chars needs at least offset + 16 slots.
     */
    public static void writeZeros(char[] chars, int offset) {
        writeHexByte((byte) 0, chars, offset);
        writeHexByte((byte) 0, chars, offset + 2);
        writeHexByte((byte) 0, chars, offset + 4);
        writeHexByte((byte) 0, chars, offset + 6);
        writeHexByte((byte) 0, chars, offset + 8);
        writeHexByte((byte) 0, chars, offset + 10);
        writeHexByte((byte) 0, chars, offset + 12);
        writeHexByte((byte) 0, chars, offset + 14);
    }
}
