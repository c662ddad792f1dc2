package unnamed;

/** Holds something that is given back when it is no longer needed. */
public interface Releasable {
    void release();
}
