package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The bytes a url parameter keeps as they are: letters and digits (alphabet) and the unreserved
 * symbols - . _ ~ (symbols); every other byte is percent-encoded.
 */
public final class UrlCharacters {
    public static final Set<Byte> alphabet;
    public static final Set<Byte> symbols;
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    static {
        HashSet<Byte> letters = new HashSet<>();
        for (char c = 'a'; c <= 'z'; c++) {
            letters.add((byte) c);
        }
        for (char c = 'A'; c <= 'Z'; c++) {
            letters.add((byte) c);
        }
        for (char c = '0'; c <= '9'; c++) {
            letters.add((byte) c);
        }
        alphabet = Collections.unmodifiableSet(letters);
        HashSet<Byte> unreserved = new HashSet<>();
        for (char c : new char[]{'-', '.', '_', '~'}) {
            unreserved.add((byte) c);
        }
        symbols = Collections.unmodifiableSet(unreserved);
    }

    private UrlCharacters() {
    }

    /** The byte as "%" and two upper-case hex digits, e.g. 0x2F gives "%2F". */
    public static String percentEncode(byte value) {
        return new String(new char[]{'%', HEX[(value >> 4) & 0xF], HEX[value & 0xF]});
    }
}
