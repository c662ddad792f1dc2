package unnamed;

/**
 * Shows a piece of content (LockContent) on the invisible screen behind an overlay lock.
 */
public interface ContentPresenter {
    void showContent(LockContent content);
}
