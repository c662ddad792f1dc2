package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

/** A coroutine job, with the short names the callers use for its calls. */
public class qk3 extends JobSupport {
    public qk3(boolean active) {
        super(active);
    }

    /** Makes it a child of parent (none when null). */
    public final void N(Object parent) {
        initParentJob((Job) parent);
    }

    /** Cancels it; a null cause gives a default CancellationException. */
    public final void a(CancellationException cause) {
        cancel(cause);
    }

    /** Completes it with state (a value or a CompletedExceptionally); false when it was already completing. */
    public final boolean R(Object state) {
        return makeCompleting$kotlinx_coroutines_core(state);
    }
}
