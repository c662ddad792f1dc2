package unnamed;

/** Tells whether a text holds only ASCII characters (HexUtils.ASCII_MATCHER). */
public final class AsciiMatcher {

    public boolean isAscii(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) >= 0x80) {
                return false;
            }
        }
        return true;
    }
}
