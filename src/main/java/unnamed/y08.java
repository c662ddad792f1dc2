package unnamed;

/** The item an error is reported for: its labels, a name and an index. */
public final class y08 {
    public final m08 a;
    public String b;
    public int c;

    public y08(m08 a) {
        this.a = a;
    }

    public final y08 a(String name) {
        this.b = name;
        return this;
    }

    public final y08 d(int index) {
        this.c = index;
        return this;
    }
}
