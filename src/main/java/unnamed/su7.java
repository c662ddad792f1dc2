package unnamed;

/** The colours of a promo ad (call-to-action button, background, texts, bars), the bar overlay alpha and the store icon. */
public final class su7 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
    public float j;
    public x93 k;
}
