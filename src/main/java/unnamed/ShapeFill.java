/*
 * Immutable settings for a shape fill: a name (kept in the field called color), a fill flag, the
 * path fill rule, two value sources and a hidden flag. createExtractor hands this object, with the
 * drawable host and layer, to a new ShapeRenderer on each call.
 */
package unnamed;

import android.graphics.Path;

public final class ShapeFill implements ExtractorFactory {
    public final String color;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final ValueSource colorSource;
    public final ValueSource alphaSource;
    public final boolean hidden;

    public ShapeFill(String name, boolean z, Path.FillType fillType, ValueSource valueSource, ValueSource valueSource2, boolean z2) {
        this.color = name;
        this.fillEnabled = z;
        this.fillType = fillType;
        this.colorSource = valueSource;
        this.alphaSource = valueSource2;
        this.hidden = z2;
    }
    @Override
    public final Content createExtractor(LottieDrawableHost lottieDrawableHost, BaseLayer baseLayer) {
        return new ShapeRenderer(lottieDrawableHost, baseLayer, this);
    }
    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndFinish(new StringBuilder("ShapeFill{color=, fillEnabled="), this.fillEnabled, '}');
    }
}
