/*
 * Implements c45 with an empty body, adding no state or methods of its own.
 */
package unnamed;

public final class EmptyImplementation implements c45 {}
