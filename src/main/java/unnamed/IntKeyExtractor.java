/*
 * Maps an object to an int key through a single method.
 */
package unnamed;

public interface IntKeyExtractor {
    int extractKey(Object obj);
}
