package unnamed;

/** The labels and banner info an ad item is reported with; d is the one of items with none. */
public final class c28 {
    public static final c28 d = new c28(null, null);

    public final m08 a;
    public final q08 b;

    public c28(m08 a, q08 b) {
        this.a = a;
        this.b = b;
    }
}
