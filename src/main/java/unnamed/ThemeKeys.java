/*
 * Holds one shared constant built from five short key strings by TypedHolder.quoteStrings.
 */
package unnamed;

public abstract class ThemeKeys {
    public static final TypedHolder KEYS = TypedHolder.quoteStrings("nm", "c", "o", "tr", "hd");
}
