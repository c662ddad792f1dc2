package unnamed;

/**
 * Supplies an instance on request. Implementations override either {@link #get()} or
 * {@link #provide()}; each answers with the other.
 */
public interface InstanceProvider {
    default Object get() {
        return provide();
    }

    default Object provide() {
        return get();
    }
}
