package unnamed;

/** Reads from a source one step at a time on its own thread. */
public interface ReadLoop {
    /** Reads the next part; false when there is nothing more to read. */
    boolean readNext() throws InterruptedException;
}
