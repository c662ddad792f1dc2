package unnamed;

/** Refreshes what it shows when asked. */
public interface Refreshable {
    void refresh();
}
