package unnamed;

/**
 * A thread waiting for a future to complete. The waiters of a future form a linked list through
 * next; TOMBSTONE takes the list's place once the future is done, so no waiter is added any more.
 */
public final class Node {
    public static final Node TOMBSTONE = new Node(null);

    public volatile Thread thread;
    public volatile Node next;

    /** A waiter for the calling thread. */
    public Node() {
        this(Thread.currentThread());
    }

    private Node(Thread thread) {
        this.thread = thread;
    }
}
