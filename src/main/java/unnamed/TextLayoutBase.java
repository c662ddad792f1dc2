package unnamed;

/**
 * Walks a text by segments (lines, words ...): a subclass finds the range of the segment after or
 * before a position. A range is the pair {start, end}.
 */
public abstract class TextLayoutBase {
    public final byte kind;
    private String text;

    public TextLayoutBase(byte kind) {
        this.kind = kind;
    }

    /** Sets the text walked by the following calls. */
    public void initialize(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    /** The range of the segment that starts at or after position, or null when there is none. */
    public abstract int[] findNextLineRange(int position);

    /** The range of the segment that ends at or before position, or null when there is none. */
    public abstract int[] findPrevLineRange(int position);

    /** The pair {start, end}, or null for an empty or negative range. */
    public final int[] getRange(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        return new int[]{start, end};
    }
}
