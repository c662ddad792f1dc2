package unnamed;

/**
 * The state policy under which a value changes whenever a different object is written, even one
 * that is equal. Made with another kind it is a plain tagged object that its holder reads.
 */
public final class ReferentialEqualityPolicy implements MutationPolicy2 {
    public static final ReferentialEqualityPolicy INSTANCE = new ReferentialEqualityPolicy((byte) 0);
    public static final ReferentialEqualityPolicy DEFAULT = INSTANCE;
    public static final ReferentialEqualityPolicy instance = INSTANCE;

    public final byte kind;

    public ReferentialEqualityPolicy(byte kind) {
        this.kind = kind;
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
