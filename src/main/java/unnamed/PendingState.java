/*
 * Holds mutable state for a BaseHolder built with tag 11: two ByteReader buffers plus active,
 * ready, length and position fields.
 */
package unnamed;

public final class PendingState extends BaseHolder {
    public final ByteReader inputBuffer = new ByteReader(PixelFormatUtils.headerBytes);
    public final ByteReader outputBuffer = new ByteReader(4);
    public boolean isActive;
    public boolean isReady;
    public int length;
    public int position;

    public PendingState(ValueRange valueRange) {
        super(valueRange, (byte) 11);
    }
}
