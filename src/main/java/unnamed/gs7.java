package unnamed;

/**
 * An ad item of a server answer: its id (D), its info, the close and skip settings (U, V, W, Y),
 * the close icon (T) and its feature flags (S).
 */
public abstract class gs7 {
    public final c28 info;
    public final ux6 a = new ux6();
    public String D = "";
    public boolean Y;
    public float U;
    public float V;
    public boolean W;
    public x93 T;
    public final Flags S = new Flags();
    public Object B;
    public Object Q;

    public gs7(c28 info) {
        this.info = info;
    }

    /** The feature flags of an ad; c tells whether the hit map is on. */
    public static final class Flags {
        public boolean c;
    }
}
