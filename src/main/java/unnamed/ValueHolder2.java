/*
 * Wraps one Key2 and takes equals and hashCode from it alone, so holders of equal keys match as
 * map keys or set members; the static block runs once when the class loads.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class ValueHolder2 {
    public final Key2 value;

    static {
        new SparseBooleanArray();
        Preconditions2.check(!false);
        FieldKeys.forIndex(0);
    }

    public ValueHolder2(Key2 key2) {
        this.value = key2;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueHolder2)) {
            return false;
        }
        ValueHolder2 valueHolder2 = (ValueHolder2) obj;
        return this.value.equals(valueHolder2.value);
    }
    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
