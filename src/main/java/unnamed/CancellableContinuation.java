package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import sun.misc.Unsafe;

/**
 * A continuation that a suspended caller waits on and that can be cancelled. It is resumed once:
 * later resumes are ignored. When it is resumed before the caller asks for the result, the caller
 * gets the value at once instead of suspending.
 * <p>
 * decision packs the decision (upper 3 bits: 0 undecided, 1 suspended, 2 resumed) with the index
 * of the segment cell it waits in (lower 29 bits, all set when none). state is
 * {@link StateMarkers#READY} while active, then the result.
 */
public class CancellableContinuation implements Continuation {
    private static final int NO_INDEX = 536870911;
    private static final int SUSPENDED = 1 << 29;
    private static final int RESUMED = 2 << 29;

    public static final long stateOffset;
    public static final long decisionOffset;

    static {
        try {
            Unsafe unsafe = UnsafeHolder.INSTANCE;
            stateOffset = unsafe.objectFieldOffset(CancellableContinuation.class.getDeclaredField("state"));
            decisionOffset = unsafe.objectFieldOffset(CancellableContinuation.class.getDeclaredField("decision"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final int resumeMode;
    public final Continuation delegate;
    public volatile int decision = NO_INDEX;
    public volatile Object state = StateMarkers.READY;
    public DisposableHandle parentHandle;
    public Function1 onCancellation;

    public CancellableContinuation(int resumeMode, Continuation delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Unsafe unsafe = UnsafeHolder.INSTANCE;
        while (true) {
            Object current = this.state;
            if (current != StateMarkers.READY) {
                return;
            }
            if (unsafe.compareAndSwapObject(this, stateOffset, current, result)) {
                detachChild();
                dispatchResume(result);
                return;
            }
        }
    }

    /** Cancels it: the waiter resumes with a CancellationException (cause when given). */
    public boolean cancel(Throwable cause) {
        Throwable error = cause != null ? cause : new CancellationException("Continuation " + this + " was cancelled normally");
        Object failure = ResultKt.createFailure(error);
        if (!UnsafeHolder.INSTANCE.compareAndSwapObject(this, stateOffset, StateMarkers.READY, failure)) {
            return false;
        }
        detachChild();
        dispatchResume(failure);
        Function1 handler = this.onCancellation;
        if (handler != null) {
            handler.invoke(error);
        }
        return true;
    }

    /** Stops being a child of the caller's job. */
    public void detachChild() {
        DisposableHandle handle = this.parentHandle;
        if (handle != null) {
            handle.dispose();
            this.parentHandle = null;
        }
    }

    /**
     * The result for the suspended caller: COROUTINE_SUSPENDED when not resumed yet (the result
     * then reaches the delegate), else the value, or the failure thrown.
     */
    public Object getResult() {
        Unsafe unsafe = UnsafeHolder.INSTANCE;
        while (true) {
            int current = this.decision;
            int decided = current & ~NO_INDEX;
            if (decided == RESUMED) {
                break;
            }
            if (decided != 0) {
                throw new IllegalStateException("Already suspended");
            }
            if (unsafe.compareAndSwapInt(this, decisionOffset, current, SUSPENDED | (current & NO_INDEX))) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        Object result = this.state;
        ResultKt.throwOnFailure(result);
        return result;
    }

    public String nameString() {
        return "CancellableContinuation";
    }

    private void dispatchResume(Object result) {
        Unsafe unsafe = UnsafeHolder.INSTANCE;
        while (true) {
            int current = this.decision;
            int decided = current & ~NO_INDEX;
            if (decided == SUSPENDED) {
                this.delegate.resumeWith(result);
                return;
            }
            if (decided != 0) {
                throw new IllegalStateException("Already resumed");
            }
            if (unsafe.compareAndSwapInt(this, decisionOffset, current, RESUMED | (current & NO_INDEX))) {
                return;
            }
        }
    }

    @Override
    public String toString() {
        return nameString() + "(" + this.delegate + "){" + this.state + "}@" + Integer.toHexString(System.identityHashCode(this));
    }
}
