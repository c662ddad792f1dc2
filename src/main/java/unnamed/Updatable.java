package unnamed;

/** Brings itself up to date when asked. */
public interface Updatable {
    void update();
}
