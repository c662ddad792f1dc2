package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Makes coroutine scopes over a context (adding a Job when the context has none). */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static AdCallback2 create(CoroutineContext context) {
        if (context.get(kotlinx.coroutines.Job.Key) == null) {
            context = context.plus(kotlinx.coroutines.JobKt.Job(null));
        }
        return new AdCallback2(context);
    }
}
