/*
 * Immutable wrapper around a single int fixed at construction.
 */
package unnamed;

public final class IntHolder3 {
    public final int value;

    public IntHolder3(int i) {
        this.value = i;
    }
}
