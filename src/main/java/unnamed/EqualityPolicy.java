package unnamed;

import java.util.Objects;

/** A state write is a change when the new value is not equal to the old one. */
public final class EqualityPolicy implements MutationPolicy2 {
    public static final EqualityPolicy INSTANCE = new EqualityPolicy();

    private EqualityPolicy() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }

    @Override
    public String toString() {
        return "StructuralEqualityPolicy";
    }
}
