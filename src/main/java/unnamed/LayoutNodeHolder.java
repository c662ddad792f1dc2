package unnamed;

/** The scope a layout node is measured in: the node and the density of its owner. */
public class LayoutNodeHolder implements DensityScope {
    public final LayoutNode node;
    public final float density;
    public final float fontScale;

    public LayoutNodeHolder(LayoutNode node, float density, float fontScale) {
        this.node = node;
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
