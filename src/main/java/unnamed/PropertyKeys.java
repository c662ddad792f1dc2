package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keys of node properties: TEXT names the editable text of a semantics node; the SET_ keys store a
 * stroke value on a vector path (alpha, line width and line join) and ask the image to draw again.
 */
public final class PropertyKeys extends FunctionBase implements Function2 {
    public static final tz5 TEXT = new tz5("EditableText");
    public static final PropertyKeys SET_ROTATION = new PropertyKeys((byte) 0);
    public static final PropertyKeys SET_SCALE = new PropertyKeys((byte) 1);
    public static final PropertyKeys SET_TRANSFORM = new PropertyKeys((byte) 2);
    public final byte kind;

    public PropertyKeys(byte kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object node, Object value) {
        PathHolder holder = (PathHolder) node;
        switch (this.kind) {
            case 0:
                holder.strokeAlpha = ((Number) value).floatValue();
                break;
            case 1:
                holder.strokeLineWidth = ((Number) value).floatValue();
                holder.valuesDirty = true;
                break;
            default:
                holder.strokeJoin = ((IntHolder2) value).value;
                holder.valuesDirty = true;
                break;
        }
        holder.invalidate();
        return Unit.INSTANCE;
    }
}
