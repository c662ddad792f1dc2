package unnamed;

import kotlin.jvm.functions.Function1;

/** What a focus search does with the target it found; kind 8 moves the focus there from origin. */
public final class FocusVisitor implements Function1<FocusTarget, Boolean> {
    public final FocusTarget origin;
    public final byte kind;

    public FocusVisitor(FocusTarget origin, byte kind) {
        this.origin = origin;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(FocusTarget target) {
        if (kind != 8) {
            throw new IllegalStateException("unknown focus visitor kind " + kind);
        }
        // Finding the target that already has the focus is no move.
        return target != origin && target.requestFocus();
    }
}
