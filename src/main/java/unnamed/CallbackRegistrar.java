package unnamed;

/** Accepts listeners to call back later. */
public interface CallbackRegistrar {
    void register(Object listener);
}
