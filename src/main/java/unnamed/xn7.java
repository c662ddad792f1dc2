package unnamed;

/** The video part of a playable ad: statistics (b), close delay (c), icon (d), auto-mute (e), preview (f), video (g) and duration (h). */
public final class xn7 {
    public final byte kind;
    public final Object b = new ux6();
    public int c;
    public x93 d;
    public boolean e;
    public x93 f;
    public vo7 g;
    public int h;

    public xn7(byte kind) {
        this.kind = kind;
    }
}
