/*
 * One zero-length byte array for callers to share; never instantiated.
 */
package unnamed;

/** Shared empty arrays. */
public final class EmptyArrays {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private EmptyArrays() {
    }
}
