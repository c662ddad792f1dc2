package unnamed;

import kotlin.jvm.functions.Function0;

/** A node of a vector image; when a property changes it tells the image to draw again. */
public abstract class NodeBase {
    /** Called when this node or a node under it changed. */
    public Function0 invalidateListener;

    public final void invalidate() {
        Function0 listener = invalidateListener;
        if (listener != null) {
            listener.invoke();
        }
    }
}
