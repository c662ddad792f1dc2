package unnamed;

/** A card of a promo ad; it takes most of its fields from the ad. T tells the card has no title of its own. */
public final class rt7 {
    public final gs7.Flags flags;
    public final Object b;
    public final Object c;
    public String D = "";
    public Object t;
    public Object d;
    public Object n;
    public Object E;
    public Object F;
    public Object v;
    public Object u;
    public Object G;
    public Object i;
    public Object j;
    public Object m;
    public Object k;
    public boolean l;
    public Object O;
    public Object M;
    public Object L;
    public boolean T;
    public String H;
    public x93 r;

    public rt7(gs7.Flags flags, Object b, Object c) {
        this.flags = flags;
        this.b = b;
        this.c = c;
    }
}
