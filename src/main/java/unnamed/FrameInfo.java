package unnamed;

/** One frame of an animated image: where it is drawn, how it is disposed of, and its delay in milliseconds. */
public final class FrameInfo {
    public int x;
    public int y;
    public int width;
    public int height;
    public int dispose;
    public int transparentIndex;
    public int delay;
}
