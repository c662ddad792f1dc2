/*
 * Keeps a bookmark dialog's clear button in step with focus on its input field and marks the
 * focused view selected. Mode 0 handles the title input and its clear button; every other mode
 * value handles the URL input and its button.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.talvelor.bases.component.dialog.BaseBottomSheetDialog;
import com.talvelor.browser.bookmark.dialog.BookmarkDialog;

public final class BookmarkFocusListener implements View.OnFocusChangeListener {

    public final byte mode;

    public final BookmarkDialog dialog;

    public BookmarkFocusListener(BookmarkDialog d, byte b) {
        mode = b;
        dialog = d;
    }

    public final void onFocusChange(final View view, final boolean hasFocus) {
        BaseBottomSheetDialog d = dialog;
        switch (mode) {
            case 0:
                view.setSelected(hasFocus);
                // The button shows only while the field is focused and holds text; INVISIBLE
                // rather than GONE keeps its layout space, so the row does not shift.
                if (hasFocus && !TextUtils.isEmpty(
                    ((BookmarkDialogBinding)d.binding).titleInput.getText())) {
                    ((BookmarkDialogBinding)d.binding).titleClearButton.setVisibility(View.VISIBLE);
                }
                else {
                    ((BookmarkDialogBinding)d.binding).titleClearButton.setVisibility(View.INVISIBLE);
                }
                break;
            // Any mode but 0 reaches here.
            default:
                view.setSelected(hasFocus);
                if (hasFocus && !TextUtils.isEmpty(
                    ((BookmarkDialogBinding)d.binding).urlInput.getText())) {
                    ((BookmarkDialogBinding)d.binding).urlClearButton.setVisibility(View.VISIBLE);
                }
                else {
                    ((BookmarkDialogBinding)d.binding).urlClearButton.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }
}
