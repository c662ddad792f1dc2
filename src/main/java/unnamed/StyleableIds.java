package unnamed;

/**
 * The array holds one attribute id, so 0 is its only valid index.
 */
public abstract class StyleableIds {

    // Attribute resource id
    public static final int[] STYLEABLE_IDS = {2130969987};
}
