/*
 * Declares two operations that each map a whole byte array to a new byte array.
 */
package unnamed;

public interface ByteTransformer {
    byte[] pcc(byte[] data);

    byte[] sf(byte[] data);
}
