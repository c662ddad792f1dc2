package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Extends CloseableJob, so every provider can be used wherever a CloseableJob is expected.
 */
public interface ValueProvider extends CloseableJob {
    Object apply(ContinuationImpl continuation);

    Object getValue();
}
