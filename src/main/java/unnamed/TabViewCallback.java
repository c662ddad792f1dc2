package unnamed;

/**
 * Told when the tab switcher has been closed.
 */
public interface TabViewCallback {
    void onDismiss();
}
