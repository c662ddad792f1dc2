package unnamed;

/** Asked to check that its activity is still alive. */
public interface CheckListener {
    void checkActivityAlive();
}
