/*
 * A final, empty subclass of ListUtils that adds no members.
 */
package unnamed;

public final class NativeAdBase extends ListUtils {
}
