/*
 * An abstract BaseSpec subclass that adds no members of its own.
 */
package unnamed;

public abstract class BaseHelper extends BaseSpec {
}
