/*
 * Bundles three pools, a retry policy, an executor and a thread count into one object with final
 * fields; only threadCount is computed, and the rest are stored exactly as passed.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgei;
import com.google.android.gms.internal.ads.zzgrh;
import com.google.android.gms.internal.ads.zzinq;

import java.util.concurrent.ExecutorService;

public final class ExecutorConfig {
    public final zzinq primaryPool, secondaryPool, tertiaryPool;
    public final zzgrh retryPolicy;
    public final int threadCount;
    public final ExecutorService executor;

    public ExecutorConfig(final zzinq primaryPool, final zzinq secondaryPool,
                          final zzinq tertiaryPool, zzgei secureRandom, ExecutorService executorService,
                          final zzgrh zzgrh) {
        this.primaryPool = primaryPool;
        this.secondaryPool = secondaryPool;
        this.tertiaryPool = tertiaryPool;
        this.executor = executorService;
        this.retryPolicy = zzgrh;
        // Read once from secureRandom.O() at construction; secureRandom itself is not kept.
        this.threadCount = secureRandom.O();
    }
}
