/*
 * Holds an optional boolean. The no-argument constructor means unset, and the other constructor
 * stores a value with isSet true. equals and hashCode use both fields, so an unset instance never
 * equals a set false.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanFlags extends BaseFlags {

    public static final String KEY_FIRST;
    public static final String KEY_SECOND;
    public static final ObjectDispatcher CREATOR;
    /**
     * Separates a stored false from no value at all.
     */
    public final boolean isSet;
    public final boolean value;

    public BooleanFlags(boolean first) {
        isSet = true;
        this.value = first;
    }

    public BooleanFlags() {
        this.isSet = false;
        this.value = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BooleanFlags) {
            BooleanFlags other = (BooleanFlags)obj;
            return this.value == other.value && this.isSet == other.isSet;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.isSet, this.value});
    }

    static {
        int sdkInt = Constants2.SDK_INT;
        // Base-36 renderings of 1 and 2, which give "1" and "2".
        KEY_FIRST = Integer.toString(1, 36);
        KEY_SECOND = Integer.toString(2, 36);
        CREATOR = new ObjectDispatcher((byte)7);
    }
}
