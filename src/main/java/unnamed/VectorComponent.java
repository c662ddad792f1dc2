package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The root of a vector image: the group tree, the viewport it is drawn in, and a dirty flag. A
 * change calls invalidateCallback. Drawing scales the root from the viewport to the draw size.
 */
public final class VectorComponent {
    public final GroupComponent root = new GroupComponent();
    public Function0 invalidateCallback;
    public final ParcelableMutableState intrinsicColorFilter = TextHelper.mutableStateOf(null, MutationPolicy.structuralEqualPolicy);
    public float viewportWidth;
    public float viewportHeight;
    public boolean dirty = true;
    public long previousDrawSize = -1L;

    public final void draw(DrawScope drawScope, float alpha, ColorFilterHolder colorFilter) {
        ColorFilterHolder filter = colorFilter != null ? colorFilter : (ColorFilterHolder) this.intrinsicColorFilter.getValue();
        long size = drawScope.getSize();
        if (this.dirty || this.previousDrawSize != size) {
            this.root.scaleX = SizeUtils.getWidth(size) / this.viewportWidth;
            this.root.scaleY = SizeUtils.getHeight(size) / this.viewportHeight;
            this.dirty = false;
            this.previousDrawSize = size;
        }
        this.root.draw(drawScope, alpha, filter);
    }
}
