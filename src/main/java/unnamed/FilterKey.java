/*
 * Immutable key built from a label and two flags, for use in hash-based collections.
 */
package unnamed;

import android.text.TextUtils;

public final class FilterKey {
    public final boolean enabled;
    public final boolean hidden;
    public final String label;

    public FilterKey(String label, boolean enabled, boolean hidden) {
        this.label = label;
        this.enabled = enabled;
        this.hidden = hidden;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the Boolean.hashCode constants 1231 and 1237. For label "a" (hash 97), enabled true
        // and hidden false: (97+31)*31 = 3968, +1231 = 5199, *31 = 161169, +1237 = 162406.
        return ((((this.label.hashCode() + 31) * 31) + (this.enabled ? 1231 : 1237)) * 31) + (this.hidden ? 1231 : 1237);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Only objects whose class is exactly FilterKey can match, not subclasses, and labels
            // are compared with TextUtils.equals.
            if (obj != null && obj.getClass() == FilterKey.class) {
                FilterKey filterKey = (FilterKey) obj;
                if (TextUtils.equals(this.label, filterKey.label) && this.enabled == filterKey.enabled && this.hidden == filterKey.hidden) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
