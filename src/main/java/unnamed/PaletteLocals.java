package unnamed;

/** The key of the theme palette (a ThemePalette) that a composition gives to the code inside it. */
public final class PaletteLocals {
    public static final CompositionLocalKey palette = new CompositionLocalKey("palette");

    private PaletteLocals() {
    }
}
