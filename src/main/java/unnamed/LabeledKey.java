/*
 * Key pairing an int index with a CharSequence label, compared by the label's text rather than its
 * CharSequence class. For example, a String and a SpannableString with the same characters under
 * index 3 are equal.
 */
package unnamed;

import java.util.Arrays;

public final class LabeledKey {
    public final int index;
    public final CharSequence label;

    public LabeledKey(int index, CharSequence label) {
        this.index = index;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        CharSequence otherText;
        if (!(obj instanceof LabeledKey)) {
            return false;
        }
        LabeledKey other = (LabeledKey) obj;
        if (this.index != other.index) {
            return false;
        }
        // Both labels go through toString because CharSequence does not define content equality.
        // Two null labels count as equal.
        CharSequence ownText = this.label;
        if (ownText != null) {
            ownText = ownText.toString();
        }
        CharSequence otherLabel = other.label;
        if (otherLabel != null) {
            otherText = otherLabel.toString();
        } else {
            otherText = null;
        }
        return (ownText == null && otherText == null) || (ownText != null && ownText.equals(otherText));
    }

    @Override
    public final int hashCode() {
        CharSequence text = this.label;
        // Hashes the same index and string form that equals compares, so equal keys get equal hash
        // codes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.index), text != null ? text.toString() : null});
    }
}
