package unnamed;

/** Told, outside the resource's lock, that a shared resource was closed. */
public interface CloseListener {
    void onClosed(CompleterFutureHolder completer);
}
