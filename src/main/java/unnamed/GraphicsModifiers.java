package unnamed;

/** Modifiers that draw a node's content in a graphics layer of its own. */
public final class GraphicsModifiers {
    private GraphicsModifiers() {
    }

    /**
     * modifier followed by a graphics layer with the given shape; each set bit of defaults leaves
     * the matching layer property at its default value.
     */
    public static UiModifier applyLayer(UiModifier modifier, Object shape, int defaults) {
        return modifier.then(new LayerElement(shape, defaults));
    }

    /** A graphics layer element: its shape and which of its properties keep their defaults. */
    public static final class LayerElement implements UiModifier {
        public final Object shape;
        public final int defaults;

        public LayerElement(Object shape, int defaults) {
            this.shape = shape;
            this.defaults = defaults;
        }
    }
}
