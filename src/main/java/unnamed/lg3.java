package unnamed;

/** A closed range of ints from a to b; empty when a is greater than b. */
public final class lg3 {
    public final int a;
    public final int b;

    public lg3(int first, int last) {
        this.a = first;
        this.b = last;
    }

    public final boolean isEmpty() {
        return this.a > this.b;
    }
}
