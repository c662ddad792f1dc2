package unnamed;

/** A request for a typeface: the font family (a), weight (b), style (c) and synthesis (d). */
public final class kz6 {
    public final am6 a;
    public final FontWeightValue b;
    public final int c;
    public final int d;

    public kz6(am6 a, FontWeightValue b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
