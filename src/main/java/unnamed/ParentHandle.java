package unnamed;

/** The link from a child coroutine job to its parent job. */
public interface ParentHandle {
    /** The parent job, or null when there is none. */
    Object getParent();
}
