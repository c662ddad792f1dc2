package unnamed;

/** Resolves a font family at a weight, style and synthesis to a loaded typeface. */
public interface TypefaceResolver {
    LoadResult resolve(am6 family, FontWeightValue weight, int style, int synthesis);
}
