package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Creates the layout nodes of a composition. key is the key under which a lifecycle node is
 * provided to the nodes below it; with no provider the lookup gives null.
 */
public final class NodeKey implements Function0<Object> {
    public static final TaggedAction key = new TaggedAction((Function0) () -> null);

    @Override
    public Object invoke() {
        return new LayoutNode();
    }
}
