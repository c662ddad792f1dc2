package unnamed;

/** Told, once a node has been placed, of the value it was placed with. */
public interface CallbackTarget {
    void onReady(Combinable value);
}
