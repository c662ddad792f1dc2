/*
 * Works on three vector values: interpolate and pick take a time, indexOf derives one from the
 * values, and the default blend feeds that result into pick.
 */
package unnamed;

public interface VectorInterpolator {
    default boolean isEmpty() {
        return false;
    }

    VectorValue interpolate(long time, VectorValue first, VectorValue second, VectorValue third);

    default VectorValue blend(VectorValue first, VectorValue second, VectorValue third) {
        // Implementers change blend only through indexOf and pick.
        return pick(indexOf(first, second, third), first, second, third);
    }

    long indexOf(VectorValue first, VectorValue second, VectorValue third);

    VectorValue pick(long time, VectorValue first, VectorValue second, VectorValue third);
}
