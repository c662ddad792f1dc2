/*
 * Finds the character range of the next or previous line of getText, skipping the runs of newlines
 * between lines. Results come from getRange, or null when no such line exists.
 */
package unnamed;

public final class TextLineNavigator extends TextLayoutBase {
    public static TextLineNavigator instance;

    public TextLineNavigator(byte b) {
        super(b);
    }

    @Override
    public final int[] findNextLineRange(int i) {
        int length = getText().length();
        if (length <= 0 || i >= length) {
            return null;
        }
        if (i < 0) {
            i = 0;
        }
        // Leading newlines are skipped first. Example on "ab\ncd" from 2: the newline is skipped,
        // and i2 moves to 5, the end of the text, giving getRange(3, 5).
        while (i < length && getText().charAt(i) == '\n' && (getText().charAt(i) == '\n' || (i != 0 && getText().charAt(i - 1) != '\n'))) {
            i++;
        }
        if (i >= length) {
            return null;
        }
        int i2 = i + 1;
        while (i2 < length && !isLineBoundary(i2)) {
            i2++;
        }
        return getRange(i, i2);
    }

    @Override
    public final int[] findPrevLineRange(int i) {
        int length = getText().length();
        if (length <= 0 || i <= 0) {
            return null;
        }
        if (i > length) {
            i = length;
        }
        while (i > 0 && getText().charAt(i - 1) == '\n' && !isLineBoundary(i)) {
            i--;
        }
        if (i <= 0) {
            return null;
        }
        int i3 = i - 1;
        // Moves back until the previous character is a newline, which marks the start of the line;
        // on "ab\ncd" from 5 this stops at 3.
        while (i3 > 0 && (getText().charAt(i3) == '\n' || (i3 != 0 && getText().charAt(i3 - 1) != '\n'))) {
            i3--;
        }
        return getRange(i3, i);
    }

    /**
     * True where a non-newline character is followed by a newline or by the end of the text.
     */
    public final boolean isLineBoundary(int i) {
        return i > 0 && getText().charAt(i - 1) != '\n' && (i == getText().length() || getText().charAt(i) == '\n');
    }
}
