package unnamed;

/** The banner part of a playable ad: its statistics (b), close delay (c), icon (d), title (e) and call-to-action text (f). */
public final class n48 {
    public final Object b = new ux6();
    public int c;
    public x93 d;
    public String e;
    public String f;
}
