package unnamed;

/** Receives the result of a request launched for a result. */
public interface cb2 {
    void k(Object result);
}
