package unnamed;

/**
 * Told when an image load ends. test gets the loaded resource and its model and returns true when
 * it has dealt with the result itself; onEvent gets the failure.
 */
public interface ResourceLoadListener {
    boolean test(Object resource, Object model);

    void onEvent(LoadException event);
}
