package unnamed;

import java.util.LinkedHashMap;

/** A small hash map that keeps its entries in insertion order (or access order when asked). */
public final class FloatCounter extends LinkedHashMap {
    public FloatCounter(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
