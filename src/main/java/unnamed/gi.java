package unnamed;

import java.util.List;

/** A text with its styled ranges (b, none when null). */
public final class gi {
    public final String a;
    public final List b;

    /** defaultsMask tells which arguments were left at their defaults. */
    public gi(int defaultsMask, List b, String a) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return this.a;
    }
}
