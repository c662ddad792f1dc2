package unnamed;

import java.util.List;

/** A path of a vector image, with its fill, stroke and trim. */
public final class PathHolder extends NodeBase {
    public PaintData pathData;
    public PaintData strokePaint;
    public float opacity = 1.0f;
    public float strokeAlpha = 1.0f;
    public float strokeLineWidth;
    /** The stroke join. */
    public int strokeJoin;
    /** The stroke cap. */
    public int intValue;
    /** The stroke width. */
    public float floatH;
    /** True when the stroke values must be applied to the paint again. */
    public boolean valuesDirty = true;
    /** trimPathStart */
    public float floatI;
    /** trimPathEnd */
    public float floatJ = 1.0f;
    /** trimPathOffset */
    public float floatK;
    /** True when the trimmed path must be computed again. */
    public boolean floatsDirty = true;
    /** The path data. */
    public List listC;
    public boolean listDirty = true;
    public final PathWrapper pathBuilder = ConfigUtils.createPathContainer();
}
