/*
 * Abstract subtype of BaseResources that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBaseItem extends BaseResources {}
