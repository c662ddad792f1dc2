/*
 * Gives a composition the factory and property setters of a LayoutNode. FACTORY makes a fresh
 * node. Each Function2 casts its first argument to LayoutNode, stores the value in one field and
 * returns Unit, so it fits the setter parameter of NodeUpdater.set. A node of any other class
 * throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** How a composition creates a layout node and sets its properties. */
public final class NodeProperties {
    public static final NodeKey FACTORY = new NodeKey();
    /**
     * Despite its name, SET_SCOPE writes measurePolicy.
     */
    public static final Function2<Object, Object, Unit> SET_SCOPE = (node, value) -> {
        ((LayoutNode) node).measurePolicy = value;
        return Unit.INSTANCE;
    };
    public static final Function2<Object, Object, Unit> SET_DENSITY = (node, value) -> {
        ((LayoutNode) node).density = value;
        return Unit.INSTANCE;
    };
    /**
     * The value is cast to Navigator, so a value of another type throws ClassCastException here.
     */
    public static final Function2<Object, Object, Unit> SET_NAV = (node, value) -> {
        ((LayoutNode) node).layoutDirection = (Navigator) value;
        return Unit.INSTANCE;
    };
    public static final Function2<Object, Object, Unit> SET_CONFIG = (node, value) -> {
        ((LayoutNode) node).viewConfiguration = value;
        return Unit.INSTANCE;
    };
    public static final Function2<Object, Object, Unit> SET_CHAIN = (node, value) -> {
        ((LayoutNode) node).modifier = value;
        return Unit.INSTANCE;
    };

    private NodeProperties() {
    }
}
