package unnamed;

import java.util.ArrayList;

/** A promo ad: its style, cards, video, end card and ad icon, and the fields its cards take over. */
public final class oo7 extends gs7 {
    public final su7 Z = new su7();
    public final ArrayList a0 = new ArrayList();
    public gp7 b0;
    public gs7 c0;
    public x93 d0;
    public String e0;
    public boolean f0;
    public boolean g0;
    public int h0;
    public boolean N;
    public Object X;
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

    public oo7(c28 info) {
        super(info);
    }

    /** Whether a click closes the ad, as set so far. */
    public final boolean l() {
        return this.l;
    }
}
