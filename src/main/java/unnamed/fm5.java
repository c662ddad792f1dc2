package unnamed;

/** A mutable reference to one object, shared between a lambda and the code around it. */
public final class fm5 {
    public Object a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
