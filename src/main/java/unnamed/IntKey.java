/*
 * Immutable holder of a single int count, as a subtype of AppUtils.
 */
package unnamed;

public final class IntKey extends AppUtils {
    public final int count;

    public IntKey(int i) {
        this.count = i;
    }
}
