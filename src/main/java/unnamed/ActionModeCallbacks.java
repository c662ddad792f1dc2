/*
 * Callbacks for when a support ActionMode starts and finishes, and a hook that can supply the
 * ActionMode for a given callback.
 */
package unnamed;

import androidx.appcompat.view.ActionMode;

public interface ActionModeCallbacks {
    void onSupportActionModeFinished(ActionMode mode);

    void onSupportActionModeStarted(ActionMode mode);

    ActionMode onWindowStartingSupportActionMode(SupportActionModeCallback callback);

}
