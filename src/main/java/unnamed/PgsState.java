package unnamed;

/**
 * What a PGS (Blu-ray bitmap subtitle) decoder keeps between the sections of one display set:
 * the 256-color palette, the bitmap's run-length data and size, where it sits and the plane size.
 */
public final class PgsState {
    public final byte kind;
    public final ByteArrayBuffer bitmapData = new ByteArrayBuffer();
    public final int[] palette = new int[256];
    public boolean paletteSet;
    public int planeWidth;
    public int planeHeight;
    public int bitmapX;
    public int bitmapY;
    public int bitmapWidth;
    public int bitmapHeight;

    public PgsState(byte kind) {
        this.kind = kind;
    }
}
