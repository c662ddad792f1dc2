/*
 * Supplies one object on each call to get(), with no arguments.
 */
package unnamed;

public interface ValueProvider2 {
  Object get();
}
