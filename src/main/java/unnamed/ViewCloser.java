package unnamed;

/** Something shown that can be closed. */
public interface ViewCloser {
    void close();
}
