package unnamed;

/** Matrices queued by the timestamp of the frame they belong to; kind tells which matrices (0: rotations). */
public final class MatrixQueue {
    public final byte kind;

    public MatrixQueue(byte kind) {
        this.kind = kind;
    }
}
