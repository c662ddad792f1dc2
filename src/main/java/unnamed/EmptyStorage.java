/*
 * Keeps one shared empty LongObjectMap, created once with size zero and empty key and value
 * arrays.
 */
package unnamed;

public abstract class EmptyStorage {
   public static final LongObjectMap EMPTY;

   static {
      EMPTY = new LongObjectMap(0, new long[0], new Object[0]);
   }
}
