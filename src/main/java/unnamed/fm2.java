package unnamed;

/** The track format a track name is made from: its label (b), language (c) and role flags (e). */
public abstract class fm2 {
    public String b;
    public String c;
    public int e;
}
