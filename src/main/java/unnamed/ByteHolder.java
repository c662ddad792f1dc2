/*
 * Holds a byte narrowed from an int, which keeps only the low eight bits, so 300 becomes 44.
 */
package unnamed;

public final class ByteHolder {
  public final byte value;

  public ByteHolder(int i) {
    this.value = (byte) i;
  }
}
