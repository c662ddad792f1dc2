package unnamed;

import java.util.List;

/**
 * A group of a vector image: a name, a transform applied to its children (rotation, pivot,
 * scale, translation) and a clip path.
 */
public final class TextNode extends NodeBase {
    public String value = "";
    /** rotation */
    public float floatA;
    /** pivotX */
    public float floatB;
    /** pivotY */
    public float floatC;
    /** scaleX */
    public float floatD = 1.0f;
    /** scaleY */
    public float floatE = 1.0f;
    /** translationX */
    public float floatF;
    /** translationY */
    public float floatG;
    /** True when the transform must be computed again. */
    public boolean floatsDirty = true;
    /** The path data of the clip path. */
    public List listValue;
    public boolean listDirty = true;
}
