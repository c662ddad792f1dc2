package unnamed;

/** Told when a view it waits for is shown. */
public interface ShowCallback {
    void onShown();
}
