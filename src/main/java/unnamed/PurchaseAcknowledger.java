package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** Acknowledges bought purchases in the background, in its own coroutine scope made on first use. */
public final class PurchaseAcknowledger {
    public static final PurchaseAcknowledger INSTANCE = new PurchaseAcknowledger();

    /** The scope of the acknowledgements: a supervisor job on the IO dispatcher. */
    public static final Lazy scope = LazyKt.lazy(
            () -> CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO())));

    private PurchaseAcknowledger() {
    }
}
