/*
 * Holds no fields: every EmptyValue equals every other one, and all share one fixed hash; loading
 * the class calls Constants2.keyFor with 0 through 3.
 */
package unnamed;

public final class EmptyValue {
    static {
        Constants2.keyFor(0);
        Constants2.keyFor(1);
        Constants2.keyFor(2);
        Constants2.keyFor(3);
    }

    // All instances are equal to each other.
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyValue)) {
            return false;
        }
        int apiLevel = Constants2.SDK_INT;
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals treating all instances alike.
        return ((16337 + 0) * 31 + 0) * 31;
    }
}
