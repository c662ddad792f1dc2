/*
 * Represents one invalid span context built from the invalid trace id, the invalid span id and the
 * default trace options; equality, hash and string form all come from those constants alone.
 */
package unnamed;

import java.util.Arrays;

public final class InvalidSpanContext {
    public static final InvalidSpanContext INVALID;

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof InvalidSpanContext) {
                TraceIdentifier traceId = TraceIdentifier.INVALID;
                // Each constant is compared with itself, so any two instances of this type compare
                // equal, which agrees with hashCode using only the same constants.
                return traceId.equals(traceId) && SpanIdentifier.INVALID.equals(SpanIdentifier.INVALID) && TraceOptionFlags.DEFAULT.equals(TraceOptionFlags.DEFAULT);
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{TraceIdentifier.INVALID, SpanIdentifier.INVALID, TraceOptionFlags.DEFAULT});
    }

    @Override
    public final String toString() {
        return "SpanContext{traceId=" + TraceIdentifier.INVALID + ", spanId=" + SpanIdentifier.INVALID + ", traceOptions=" + TraceOptionFlags.DEFAULT + "}";
    }

    static {
        new TraceStateBuilder(TraceStateBuilder.EMPTY);
        INVALID = new InvalidSpanContext();
    }
}
