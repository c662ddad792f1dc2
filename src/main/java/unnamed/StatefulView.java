package unnamed;

/** A view with numbered visual states; 0 is its resting state. */
public interface StatefulView {
    void applyState(int state);
}
