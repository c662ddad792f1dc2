package unnamed;

/**
 * Supplies a value given a Continuation2; the result is typed only as Object.
 */
public interface ResultProvider {
    Object provide(Continuation2 continuation2);
}
