package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * The four callbacks of an AppCompat action mode, each handed on to a platform
 * ActionMode.Callback with the mode and menu wrapped.
 */
public interface ActionModeCallback {
    boolean onActionItemClicked2(androidx.appcompat.view.ActionMode mode, MenuItem menuItem);

    boolean onCreateActionMode2(androidx.appcompat.view.ActionMode mode, androidx.core.internal.view.SupportMenu menu);

    void onDestroyActionMode2(androidx.appcompat.view.ActionMode mode);

    boolean onPrepareActionMode2(androidx.appcompat.view.ActionMode mode, Menu menu);
}
