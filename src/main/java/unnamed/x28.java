package unnamed;

/** The html part of a playable ad: its statistics (b), address (c) and close delay (d). */
public final class x28 {
    public final Object b = new ux6();
    public String c;
    public int d;
}
