/*
 * When the dialog is shown, finds its design_bottom_sheet frame and sets the bottom sheet behavior
 * to state 3, which BottomSheetBehavior defines as STATE_EXPANDED, so the sheet opens fully.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import applock.lockapps.fingerprint.password.locker.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialog) {
        dialog.getClass();
        // The dialog must be a ViewHolderState2, or this cast throws.
        FrameLayout layout = (FrameLayout) ((ViewHolderState2) dialog).findViewById(R.id.design_bottom_sheet);
        layout.getClass();
        BottomSheetBehavior.from(layout).setState(3);
    }
}
