/*
 * Two override states; the static block pairs NOT_SET with 0 and EVENT_OVERRIDE with 5 in a local
 * SparseArray.
 */
package unnamed;

import android.util.SparseArray;

public enum OverrideMode {
    NOT_SET,
    EVENT_OVERRIDE,
    ;

    static {
        SparseArray<OverrideMode> values = new SparseArray<>();
        values.put(0, NOT_SET);
        values.put(5, EVENT_OVERRIDE);
    }

    private OverrideMode() {}

}
