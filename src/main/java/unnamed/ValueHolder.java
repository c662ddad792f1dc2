package unnamed;

import android.graphics.RenderNode;

/**
 * A mutable slot: a value with the objects it belongs to, a link to the next holder of a chain,
 * and (for kind 13) the two render nodes of a blurred drawing.
 */
public final class ValueHolder {
    public byte type;
    public Object value;
    public Object owner;
    public Object target;
    public Object first;
    public Object second;
    public Object next;

    public ValueHolder() {
    }

    public ValueHolder(Object value) {
        this.value = value;
    }

    /** Kind 13 holds the content node (first) and the blurred copy drawn from it (second). */
    public ValueHolder(byte type) {
        this.type = type;
        if (type == 13) {
            this.first = new RenderNode("content");
            this.second = new RenderNode("blur");
        }
    }

    /** An empty head of a chain of holders (linked through {@link #next}). */
    public ValueHolder(byte type, boolean unused) {
        this.type = type;
    }
}
