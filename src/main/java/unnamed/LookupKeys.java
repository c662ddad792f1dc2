/*
 * Holds one shared TypedHolder built from four short key strings.
 */
package unnamed;

public abstract class LookupKeys {

    public static final TypedHolder KEYS = TypedHolder.quoteStrings(
            "nm",
            "ind",
            "ks",
            "hd"
    );

}
