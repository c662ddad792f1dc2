package unnamed;

import android.view.View;

/**
 * An overlay lock view as the views around it see it.
 */
public interface LockView {
    /** The view is added to a window. */
    boolean hasParentView();

    void onBackPressed();

    View getLockView();

    /** The lock was passed or left: the view stops its work before it is removed. */
    void onLeaveLock();
}
