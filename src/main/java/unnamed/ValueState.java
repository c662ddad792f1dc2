package unnamed;

/** A value that a composition reads. */
public interface ValueState {
    Object getValue();
}
