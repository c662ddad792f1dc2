package unnamed;

/** The video of a promo ad: whether it was read (a0), and what it tells the ad (e0, h0, i0). */
public final class gp7 {
    public final c28 info;
    public final Object owner;
    public final ux6 a = new ux6();
    public String D = "";
    public Object Q;
    public Object B;
    public boolean a0;
    public Object e0;
    public float h0;
    public float i0;

    public gp7(c28 info, Object owner) {
        this.info = info;
        this.owner = owner;
    }
}
