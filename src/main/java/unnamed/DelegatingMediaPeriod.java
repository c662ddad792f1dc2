/*
 * Wraps another Task2 and narrows its start and end ranges with IdGenerator.clampStart and
 * clampEnd. Most queries forward to getDelegate, which returns the wrapped task or, when none was
 * given, whatever IdGenerator.currentState holds at that moment. isClipped decides whether a
 * narrowed start is pushed into the delegate or kept in this wrapper and applied on top.
 * propagateRelease decides whether markReleased also reaches the delegate.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class DelegatingMediaPeriod extends Task2 {

    public final Task2 delegate;
    public final boolean propagateRelease;
    public final Function1 startPosition;
    public final Function1 endPosition;
    public final boolean isClipped;

    public DelegatingMediaPeriod(Task2 delegate, Function1 startPosition, Function1 endPosition, boolean isClipped, boolean propagateRelease) {
        // The ranges come from static helpers because they must be ready for the super call, which
        // runs before any field of this class is set.
        super(0, Job.EMPTY, resolveStart(delegate, startPosition, isClipped), resolveEnd(delegate, endPosition));
        this.delegate = delegate;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.isClipped = isClipped;
        this.propagateRelease = propagateRelease;
    }

    // Falls back to the current state when there is no delegate or it has no start range.
    private static Function1 resolveStart(Task2 delegate, Function1 startOffset, boolean isClipped) {
        Function1 parentStart = delegate != null ? delegate.rangeStart : null;
        if (parentStart == null) {
            parentStart = ((ThreadLocalSnapshotState) IdGenerator.currentState.get()).rangeStart;
        }
        return IdGenerator.clampStart(startOffset, parentStart, isClipped);
    }

    // Falls back to the current state when there is no delegate or it has no end range.
    private static Function1 resolveEnd(Task2 delegate, Function1 endOffset) {
        Function1 parentEnd = delegate != null ? delegate.rangeEnd : null;
        if (parentEnd == null) {
            parentEnd = ((ThreadLocalSnapshotState) IdGenerator.currentState.get()).rangeEnd;
        }
        return IdGenerator.clampEnd(endOffset, parentEnd);
    }

    @Override
    public final void markReleased() {
        // The wrapper's own flag is always set. The delegate is marked only when propagateRelease
        // is true, so a shared delegate is otherwise left alone.
        released = true;
        if (this.propagateRelease) {
            Task2 delegate = this.delegate;
            if (delegate != null) {
                delegate.markReleased();
            }
        }
    }

    @Override
    public final int getStatus() {
        return this.getDelegate().getStatus();
    }

    @Override
    public final Job getType() {
        return this.getDelegate().getType();
    }

    @Override
    public final boolean isValid() {
        return this.getDelegate().isValid();
    }

    @Override
    public final void onOpen(Outcome mediaPeriod) {
        BundleUtils.fail();
        throw null;
    }

    @Override
    public final void onClose(Outcome mediaPeriod) {
        BundleUtils.fail();
        throw null;
    }

    @Override
    public final void onStart() {
        this.getDelegate().onStart();
    }

    @Override
    public final void onSetup(TimelineVisitor mediaSourceInfoHolder) {
        // A null holder is rejected here, before anything is forwarded.
        Objects.requireNonNull(mediaSourceInfoHolder);
        this.getDelegate().onSetup(mediaSourceInfoHolder);
    }

    @Override
    public final void onError(int error) {
        BundleUtils.fail();
        throw null;
    }

    @Override
    public final void onConfigure(Job type) {
        Objects.requireNonNull(type);
        BundleUtils.fail();
        throw null;
    }

    @Override
    public final Outcome createPeriod(Function1 range) {
        // The requested range is narrowed against this wrapper's own start.
        Function1 clampedStart = IdGenerator.clampStart(range, this.rangeStart, true);
        if (!this.isClipped) {
            // Unclipped case: the delegate builds an unrestricted period, and wrapPeriod applies
            // the clamped start on top of it.
            Outcome period = this.getDelegate().createPeriod((Function1) null);
            return IdGenerator.wrapPeriod(period, clampedStart, true);
        } else {
            return this.getDelegate().createPeriod(clampedStart);
        }
    }

    @Override
    public final AppUtils3 getInfo() {
        return this.getDelegate().getInfo();
    }

    @Override
    public final Set getSet() {
        return this.getDelegate().getSet();
    }

    @Override
    public final void onLoad(HashSet supportedTypes) {
        BundleUtils.fail();
        throw null;
    }

    @Override
    public final Task2 withRange(Function1 startOffset, Function1 endOffset) {
        Function1 clampedStart = IdGenerator.clampStart(startOffset, this.rangeStart, true);
        Function1 clampedEnd = IdGenerator.clampEnd(endOffset, this.rangeEnd);
        if (this.isClipped) {
            // Clipped case: both clamped bounds go straight into the delegate, so no new wrapper
            // is needed.
            return this.getDelegate().withRange(clampedStart, clampedEnd);
        } else {
            Task2 inner;
            inner = this.getDelegate();
            // Unclipped case: only the end is pushed down. The start stays in a new wrapper, which
            // holds the inner task and releases it along with itself.
            inner = inner.withRange((Function1) null, clampedEnd);
            return new DelegatingMediaPeriod(inner, clampedStart, clampedEnd, false, true);
        }
    }

    /**
     * Resolves the target of every forwarded call. With a null delegate, the result can change
     * between calls as currentState changes, and requireNonNull throws when currentState holds
     * nothing.
     */
    public final Task2 getDelegate() {
        if (this.delegate != null) {
            return this.delegate;
        } else {
            Object current = IdGenerator.currentState.get();
            Objects.requireNonNull(current);
            return (Task2) current;
        }
    }
}
