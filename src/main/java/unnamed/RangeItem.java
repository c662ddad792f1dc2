/*
 * Holds an item over the characters [start, end) with a tag and rejects reversed ranges; equality
 * and the hash cover all four fields.
 */
package unnamed;

import java.util.Objects;

/** An item (a style or an annotation) that applies to the characters [start, end) of a text. */
public final class RangeItem {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public RangeItem(Object item, int start, int end, String tag) {
        // Empty ranges pass: (5, 5) is accepted and (6, 5) throws.
        if (start > end) {
            throw new IllegalArgumentException("Reversed range is not supported");
        }
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public RangeItem(Object item, int start, int end) {
        // An untagged item gets an empty tag, so it equals one built with "" given explicitly.
        this(item, start, end, "");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RangeItem)) {
            return false;
        }
        RangeItem range = (RangeItem) other;
        return Objects.equals(item, range.item) && start == range.start && end == range.end && Objects.equals(tag, range.tag);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null item or tag, which matches the null handling of
        // Objects.equals.
        return ((Objects.hashCode(item) * 31 + start) * 31 + end) * 31 + Objects.hashCode(tag);
    }
}
