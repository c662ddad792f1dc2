/*
 * Single shared span whose toString is "BlankSpan"; the static block null-checks the invalid span
 * context and publishes the one INSTANCE.
 */
package unnamed;

public final class BlankSpan extends AbstractSpan {
    public static final BlankSpan INSTANCE;

    @Override
    public final String toString() {
        return "BlankSpan";
    }

    static {
        InvalidSpanContext context = InvalidSpanContext.INVALID;
        BlankSpan span = new BlankSpan();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        INSTANCE = span;
    }
}
