package unnamed;

/** Receives a position. */
public interface PositionCallback {
    void onPosition(int position);
}
