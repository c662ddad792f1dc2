/*
 * Exposes an integer level and whether the implementer is ready.
 */
package unnamed;

public interface Sampler {
   int getLevel();

   boolean isReady();
}
