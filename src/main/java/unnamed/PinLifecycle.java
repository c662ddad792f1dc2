package unnamed;

/**
 * A pad view that holds pending work, released when its lock pad is taken down.
 */
public interface PinLifecycle {
    void onDestroy();
}
