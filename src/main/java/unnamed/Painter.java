package unnamed;

/**
 * Something that draws into a DrawScope, such as a vector image. Alpha and color filter are
 * handed to the painter before it draws; a painter that cannot apply them returns false.
 */
public abstract class Painter {
    private float lastAlpha = 1.0f;
    private ColorFilterHolder lastColorFilter;

    public boolean applyAlpha(float alpha) {
        return false;
    }

    public boolean applyColorFilter(ColorFilterHolder colorFilter) {
        return false;
    }

    /** The size the painter would like to draw at, packed as in PackedSize. */
    public abstract long getIntrinsicSize();

    public abstract void onDraw(DrawScope drawScope);

    /** Draws with the given alpha and color filter; nothing is drawn for an empty size. */
    public final void draw(DrawScope drawScope, long size, float alpha, ColorFilterHolder colorFilter) {
        if (lastAlpha != alpha) {
            applyAlpha(alpha);
            lastAlpha = alpha;
        }
        if (lastColorFilter != colorFilter) {
            applyColorFilter(colorFilter);
            lastColorFilter = colorFilter;
        }
        if (SizeUtils.getWidth(size) > 0.0f && SizeUtils.getHeight(size) > 0.0f) {
            onDraw(drawScope);
        }
    }
}
