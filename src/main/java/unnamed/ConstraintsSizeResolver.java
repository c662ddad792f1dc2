package unnamed;

/**
 * Loads the image at the size the layout constraints of the node give; as a modifier it goes on
 * that node.
 */
public final class ConstraintsSizeResolver implements SizeResolver, UiModifier {
}
