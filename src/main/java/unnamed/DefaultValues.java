/*
 * Holds FLAG_NONE, which the static initializer sets to zero.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
        int i = BuildConstants.FLAGS;
    }
}
