/*
 * Chooses the shared char-array pool once, when the class loads, using a system property.
 */
package unnamed;

public abstract class CharArrayPools {

    public static final PooledValue charArrayPool;

    static {
        // Only the exact value "true", in any letter case, selects the no-op pool.
        charArrayPool =
                Boolean.parseBoolean(System.getProperty("ktor.internal.cio.disable.chararray.pooling")) ?
                        new NoOpCharArrayPool() :
                        new CharBufferFactory(4096);
    }
}
