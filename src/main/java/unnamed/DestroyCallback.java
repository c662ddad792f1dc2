package unnamed;

/** Told when a watched state (a connection) changes. */
public interface DestroyCallback {
    void onStateChanged(boolean state);
}
