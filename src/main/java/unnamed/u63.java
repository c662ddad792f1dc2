package unnamed;

/** Configuration of a client plugin with three settings, passed on in order to its handler (w63). */
public final class u63 {
    public Object a;
    public Object b;
    public Object c;
}
