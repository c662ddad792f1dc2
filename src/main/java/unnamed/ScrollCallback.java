package unnamed;

/**
 * Called when a list is scrolled or touched: runs its action. position is the list's first
 * visible item, as last reported by the list.
 */
public final class ScrollCallback {
    public final Runnable action;
    public int position;

    public ScrollCallback(Runnable action) {
        this.action = action;
    }

    public static int positionOf(ScrollCallback callback) {
        return callback.position;
    }

    public void onListScrolled() {
        action.run();
    }
}
