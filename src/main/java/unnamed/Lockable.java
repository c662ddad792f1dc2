/*
 * Marker type: a kotlin.Function subtype that declares no members of its own.
 */
package unnamed;

public interface Lockable extends kotlin.Function {
}
