package unnamed;

/**
 * A function of one argument. Implementations override either {@link #invoke(Object)} or
 * {@link #apply(Object)}; each answers with the other.
 */
public interface ValueFunction {
    default Object invoke(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return invoke(value);
    }
}
