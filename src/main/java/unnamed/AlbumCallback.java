package unnamed;

/**
 * A value with the kind of its use. Kind 23 gives one float animation (the owner) for every
 * dimension of an animated vector; other kinds only carry their owner (e.g. a settings screen).
 */
public final class AlbumCallback implements FloatAnimations {
    public final Object owner;
    public final byte kind;

    public AlbumCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ScaleResult get(int index) {
        return (ScaleResult) owner;
    }
}
