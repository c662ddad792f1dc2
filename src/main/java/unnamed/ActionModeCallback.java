package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Same four callbacks as the platform ActionMode.Callback, except that onPrepareActionMode
 * receives an AnimationController instead of a Menu.
 */
public interface ActionModeCallback {
    boolean onActionItemClicked(ActionModeWrapper actionModeWrapper, MenuItem menuItem);

    boolean onCreateActionMode(ActionModeWrapper actionModeWrapper, Menu menu);

    void onDestroyActionMode(ActionModeWrapper actionModeWrapper);

    boolean onPrepareActionMode(ActionModeWrapper actionModeWrapper, AnimationController animationController);
}
