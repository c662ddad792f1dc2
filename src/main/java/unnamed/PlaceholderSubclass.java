/*
 * Adds nothing to PlaceholderBase and only gives it a final concrete type.
 */
package unnamed;

public final class PlaceholderSubclass extends PlaceholderBase {

}
