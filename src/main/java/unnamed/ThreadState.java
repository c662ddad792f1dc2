package unnamed;

/**
 * The thread-local values a coroutine installs while it runs on a thread: for each element the
 * value the thread held before, so that it can be put back.
 */
public final class ThreadState {
    public final ContextElementSet context;
    public final Object[] values;
    public final ThreadLocalValueElement[] elements;
    public int index;

    public ThreadState(ContextElementSet context, int count) {
        this.context = context;
        this.values = new Object[count];
        this.elements = new ThreadLocalValueElement[count];
    }
}
