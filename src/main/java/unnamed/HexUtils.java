package unnamed;

/** Hexadecimal digits in URL percent-encoding, and constants shared by the HTTP code. */
public final class HexUtils {
    /** The digits that percent-encoding writes. */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /** The shared empty byte array of the HTTP code. */
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    public static final AsciiMatcher ASCII_MATCHER = new AsciiMatcher();

    /** The name that the HTTP code's threads start with. */
    public static final String threadNamePrefix = "OkHttp";

    private HexUtils() {
    }

    /** The value of a hex digit (either case), or -1 when c is none. */
    public static int digitValue(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        return -1;
    }
}
