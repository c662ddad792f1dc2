package unnamed;

import java.util.Objects;

/** Checks that stop a code path which must not be reached or use a value not set yet. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** Throws for a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Throws for a state the code does not handle. */
    public static void fail() {
        throw new IllegalStateException("Unexpected state");
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
