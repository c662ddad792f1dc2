package unnamed;

/** The palette a composition draws with: its primary, background and content colors, and whether it is light. */
public final class ThemePalette {
    public final long primary;
    public final long background;
    public final long onBackground;
    private final boolean light;

    public ThemePalette(long primary, long background, long onBackground, boolean light) {
        this.primary = primary;
        this.background = background;
        this.onBackground = onBackground;
        this.light = light;
    }

    public boolean isLight() {
        return this.light;
    }
}
