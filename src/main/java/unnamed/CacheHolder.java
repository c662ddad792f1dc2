/*
 * Holds one shared static SizedCache, constructed with 128, for the whole process.
 */
package unnamed;

public abstract class CacheHolder {
    public static final SizedCache CACHE = new SizedCache(128);
}
