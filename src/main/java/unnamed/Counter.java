/*
 * Mutable holder for a single int count, which starts at zero.
 */
package unnamed;

public final class Counter {
    public int count;
}
