package unnamed;

/**
 * A vector image: its name, its default size and viewport, its tint (a packed color and a blend
 * mode) and whether it mirrors in right-to-left layouts.
 */
public final class VectorConfig {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    /** The root group of the image's nodes, set by the builder that made it. */
    public VectorGroupNode root;

    public VectorConfig(String name, float defaultWidth, float defaultHeight, float viewportWidth,
                        float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
    }
}
