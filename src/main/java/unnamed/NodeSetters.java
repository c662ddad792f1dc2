/*
 * Makes LayoutNodeLike nodes and writes the values a composition supplies into their fields, one
 * setter per field. The setters are typed on LayoutNodeLike, so the node needs no cast.
 * layoutDirectionSetter and modifierSetter still cast the value and throw ClassCastException on a
 * wrong type. Every setter returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Makes layout nodes and sets the values a composition gives them. */
public final class NodeSetters {
    /**
     * Every call makes a new node whose direction starts as Navigator.Ltr.
     */
    public static final Function0<LayoutNodeLike> nodeConstructor = () -> new LayoutNodeLike(Navigator.Ltr, null);
    public static final Function2<LayoutNodeLike, Object, Unit> measurePolicySetter = (node, value) -> {
        node.measurePolicy = value;
        return Unit.INSTANCE;
    };
    public static final Function2<LayoutNodeLike, Object, Unit> densitySetter = (node, value) -> {
        node.density = value;
        return Unit.INSTANCE;
    };
    public static final Function2<LayoutNodeLike, Object, Unit> layoutDirectionSetter = (node, value) -> {
        node.layoutDirection = (Navigator) value;
        return Unit.INSTANCE;
    };
    public static final Function2<LayoutNodeLike, Object, Unit> viewConfigurationSetter = (node, value) -> {
        node.viewConfiguration = value;
        return Unit.INSTANCE;
    };
    /**
     * The value must be a UiModifier; the other setters store it without a check.
     */
    public static final Function2<LayoutNodeLike, Object, Unit> modifierSetter = (node, value) -> {
        node.modifier = (UiModifier) value;
        return Unit.INSTANCE;
    };

    private NodeSetters() {
    }
}
