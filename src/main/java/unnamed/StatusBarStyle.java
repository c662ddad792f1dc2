package unnamed;

/**
 * The colours of a system bar for light and dark content, the night mode they were chosen for
 * (as AppCompatDelegate night modes) and how the dark one is picked (BarContrast).
 */
public final class StatusBarStyle {
    public final int lightColor;
    public final int darkColor;
    public final int nightMode;
    public final BarContrast contrast;

    public StatusBarStyle(int lightColor, int darkColor, int nightMode, BarContrast contrast) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
        this.nightMode = nightMode;
        this.contrast = contrast;
    }
}
