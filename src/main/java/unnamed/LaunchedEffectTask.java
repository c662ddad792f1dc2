package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * A block remembered by the composition: it starts when remembered and is cancelled when forgotten or
 * abandoned.
 */
public final class LaunchedEffectTask implements ProgressCallback {
    private final CoroutineScope scope;
    private final Function2 block;
    private Job job;

    public LaunchedEffectTask(CoroutineContext context, Function2 block) {
        this.scope = CoroutineScopeKt.CoroutineScope(context);
        this.block = block;
    }

    /** Abandoned: never remembered, so nothing runs. */
    @Override
    public void onBegin() {
        cancel();
    }

    /** Forgotten: the place left the composition. */
    @Override
    public void onProgress() {
        cancel();
    }

    /** Remembered: the block starts. */
    @Override
    public void onFinish() {
        cancel();
        job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    private void cancel() {
        if (job != null) {
            job.cancel(null);
            job = null;
        }
    }
}
