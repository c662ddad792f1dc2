/*
 * Gathers the bookmark edit sheet's views into final fields set once. The sheet's code can then
 * read and fill the two inputs and wire the four buttons without id lookups.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * Views of the bookmark edit sheet (browser_dialog_bookmark_edit): title and address inputs with
 * their clear buttons, confirm and cancel.
 */
public final class BookmarkDialogBinding implements HasRootView {
    public final View root;
    public final EditText titleInput;
    public final EditText urlInput;
    public final View titleClearButton;
    public final View urlClearButton;
    public final View confirmButton;
    public final View cancelButton;

    public BookmarkDialogBinding(View root, EditText titleInput, EditText urlInput, View titleClearButton,
                                 View urlClearButton, View confirmButton, View cancelButton) {
        this.root = root;
        this.titleInput = titleInput;
        this.urlInput = urlInput;
        this.titleClearButton = titleClearButton;
        this.urlClearButton = urlClearButton;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    /**
     * Returns the sheet's root view, the one a HasRootView caller handles as a whole.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
