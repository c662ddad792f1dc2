/*
 * Pairs an object, compared by identity, with an int index so the pair can act as a hash key.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzafc;

public final class ObjectIntKey {
    public final Object target;
    public final int index;

    public ObjectIntKey(int index, zzafc target) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ObjectIntKey)) {
            return false;
        }

        ObjectIntKey other = (ObjectIntKey) obj;
        return this.target == other.target && this.index == other.index;
    }

    @Override
    public final int hashCode() {
        // Identity hash 2 with index 3 gives 2*65535+3 = 131073; large products wrap around in int
        // arithmetic.
        return System.identityHashCode(this.target) * 65535 + this.index;
    }
}
