package unnamed;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

/** A framework ActionMode that stands for an appcompat ActionMode ({@link #wrappedMode}). */
public final class ActionModeWrapper extends SupportActionModeWrapper {
    public final androidx.appcompat.view.ActionMode wrappedMode;

    public ActionModeWrapper(Context context, androidx.appcompat.view.ActionMode wrappedMode) {
        super(context, wrappedMode);
        this.wrappedMode = wrappedMode;
    }
}
