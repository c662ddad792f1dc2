/*
 * Declares a final subclass of Internalviews that adds no members of its own.
 */
package unnamed;

public final class EmptyPanel extends Internalviews {
}
