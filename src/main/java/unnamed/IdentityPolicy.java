package unnamed;

/** A state write is a change when the new value is another object than the old one. */
public final class IdentityPolicy implements MutationPolicy2 {
    public static final IdentityPolicy INSTANCE = new IdentityPolicy();

    private IdentityPolicy() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return a == b;
    }

    @Override
    public String toString() {
        return "ReferentialEqualityPolicy";
    }
}
