package unnamed;

/**
 * Content waiting to be shown on the invisible screen behind an overlay lock
 * (LockEmptyActivity.pendingContent), handed to a ContentPresenter.
 */
public interface LockContent {
}
