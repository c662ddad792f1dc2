/*
 * Watches a bookmark dialog's title or URL field, chosen by mode, and after each edit updates that
 * field's clear button and the dialog's confirm button. Mode 0 serves the title field and any
 * other mode serves the URL field. In both modes the confirm button is enabled only while both
 * fields hold text. Only afterTextChanged does any work; the other watcher callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.talvelor.browser.bookmark.dialog.BookmarkDialog;

public final class BookmarkTextWatcher implements TextWatcher {
    /**
     * 0 selects the title field's clear button; any other value selects the URL field's.
     */
    public final byte mode;
    public final BookmarkDialog dialog;

    private final void notifyBefore(int start, int before, int count, CharSequence text) {}
    private final void notifyChanged(int start, int before, int count, CharSequence text) {}
    private final void notifyAfter(int start, int before, int count, CharSequence text) {}
    private final void notifyOther(int start, int before, int count, CharSequence text) {}

    public BookmarkTextWatcher(BookmarkDialog dialog, byte mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The default label is written first, but Java still sends 0 to case 0, so only nonzero
        // modes run the default branch.
        switch (this.mode) {
            // Hidden clear buttons use INVISIBLE, so they keep their space in the layout.
            default: {
                ((BookmarkDialogBinding) dialog.binding).urlClearButton.setVisibility(!TextUtils.isEmpty(editable)
                        ? View.VISIBLE
                        : View.INVISIBLE);
                // Confirm is usable only when neither title nor URL is empty; otherwise it is
                // disabled and drawn at half opacity. Example: title "News" with an empty URL
                // leaves it disabled at alpha 0.5.
                if (TextUtils.isEmpty(((BookmarkDialogBinding) dialog.binding).titleInput.getText())
                        || TextUtils.isEmpty(((BookmarkDialogBinding) dialog.binding).urlInput.getText())) {
                    ((BookmarkDialogBinding) dialog.binding).confirmButton.setEnabled(false);
                    ((BookmarkDialogBinding) dialog.binding).confirmButton.setAlpha(0.5f);
                } else {
                    ((BookmarkDialogBinding) dialog.binding).confirmButton.setEnabled(true);
                    ((BookmarkDialogBinding) dialog.binding).confirmButton.setAlpha(1f);
                }
                break;
            }
            // Same checks as the default branch, but for the title's clear button.
            case 0: {
                ((BookmarkDialogBinding) dialog.binding).titleClearButton.setVisibility(!TextUtils.isEmpty(editable)
                        ? View.VISIBLE
                        : View.INVISIBLE);
                if (TextUtils.isEmpty(((BookmarkDialogBinding) dialog.binding).titleInput.getText())
                        || TextUtils.isEmpty(((BookmarkDialogBinding) dialog.binding).urlInput.getText())) {
                    ((BookmarkDialogBinding) dialog.binding).confirmButton.setEnabled(false);
                    ((BookmarkDialogBinding) dialog.binding).confirmButton.setAlpha(0.5f);
                } else {
                    ((BookmarkDialogBinding) dialog.binding).confirmButton.setEnabled(true);
                    ((BookmarkDialogBinding) dialog.binding).confirmButton.setAlpha(1f);
                }
                break;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
