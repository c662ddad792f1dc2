/*
 * Value wrapper for a layout direction code. Equality and hash depend on the int alone, and
 * toString names codes 1 to 5, printing "Invalid" for any other value such as 0.
 */
package unnamed;

public final class ResolvedLayoutDirection {
    public final int direction;

    public ResolvedLayoutDirection(int direction) {
        this.direction = direction;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ResolvedLayoutDirection) && this.direction == ((ResolvedLayoutDirection) other).direction;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.direction);
    }

    @Override
    public final String toString() {
        int i = this.direction;
        if (i == 1) return "Ltr";
        if (i == 2) return "Rtl";
        if (i == 3) return "Content";
        if (i == 4) return "ContentOrLtr";
        if (i == 5) return "ContentOrRtl";
        return "Invalid";
    }
}
