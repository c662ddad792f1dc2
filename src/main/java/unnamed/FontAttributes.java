/*
 * Holds one shared holder of four font attribute keys, built by TypedHolder.quoteStrings.
 */
package unnamed;

public abstract class FontAttributes {
    public static final TypedHolder fontKeys = TypedHolder.quoteStrings(
            "fFamily",
            "fName",
            "fStyle",
            "ascent"
    );
}
