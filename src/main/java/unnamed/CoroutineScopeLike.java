package unnamed;

/** Something that runs coroutines within its own context (a screen's scope). */
public interface CoroutineScopeLike {
    ContextElementSet getCoroutineContext();
}
