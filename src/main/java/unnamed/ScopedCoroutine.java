package unnamed;

/** The job of a scope opened inside a coroutine; it runs on behalf of its parent job. */
public interface ScopedCoroutine extends CoroutineJob {
}
