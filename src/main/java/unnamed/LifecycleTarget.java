package unnamed;

/** Follows the start, stop and destruction of the screen it is registered with. */
public interface LifecycleTarget {
    void onStart();

    void onStop();

    void onDestroy();
}
