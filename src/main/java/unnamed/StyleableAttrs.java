/*
 * Holds attribute id arrays for reading styled attributes; viewAttributes reuses the constraint
 * layout PropertySet array.
 */
package unnamed;

public abstract class StyleableAttrs {

    /** The attributes of a view's properties in a constraint set (visibility, alpha, progress ...). */
    public static final int[] viewAttributes = androidx.constraintlayout.widget.R.styleable.PropertySet;

    /**
     * Holds the same eleven ids, in the same ascending order, as attributeIds.
     */
    public static final int[] attributeIdsBackup = new int[] {
        2130968627,
        2130968719,
        2130968721,
        2130968975,
        2130968976,
        2130969064,
        2130969636,
        2130969637,
        2130969772,
        2130970011,
        2130970012
    };
    public static final int[] attributeIds = new int[] {
        2130968627,
        2130968719,
        2130968721,
        2130968975,
        2130968976,
        2130969064,
        2130969636,
        2130969637,
        2130969772,
        2130970011,
        2130970012
    };
}
