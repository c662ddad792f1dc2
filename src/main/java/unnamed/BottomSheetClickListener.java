/*
 * Routes a click on a bottom sheet dialog to one of four actions, chosen by the type byte fixed at
 * construction. Each branch first runs the dialog's own handler and then the matching method of
 * the dialog's callback, when one is set. The negative and positive handlers also receive the
 * dialog's context.
 */
package unnamed;

import android.view.View;

import com.zennolix.common.dialog.CommonBottomSheetDialog;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final byte type;
    public final CommonBottomSheetDialog dialog;

    public BottomSheetClickListener(CommonBottomSheetDialog dialog, byte type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        byte b = this.type;
        CommonBottomSheetDialog dialog = this.dialog;
        // Types 0 and 2 always dismiss before their handlers run, so those handlers run after the
        // dialog has already been told to go away.
        switch (b) {
            case 0: {
                dialog.dismiss();
                dialog.onClose();
                BottomSheetCallback listener = dialog.callback;
                if (listener != null) listener.onClose();
                break;
            }
            // Type 1 never dismisses, so a content click leaves the sheet open.
            case 1: {
                dialog.onContentClick();
                BottomSheetCallback listener = dialog.callback;
                if (listener != null) listener.onContentClick();
                break;
            }
            case 2: {
                dialog.dismiss();
                dialog.onNegativeClick(dialog.getContext());
                BottomSheetCallback listener = dialog.callback;
                if (listener != null) listener.onNegativeClick();
                break;
            }
            // Any type other than 0, 1 or 2 counts as positive; unlike the close and negative
            // paths, dismissal here depends on the dialog's isDismissOnPositive setting.
            default: {
                if (dialog.isDismissOnPositive()) {
                    dialog.dismiss();
                }
                dialog.onPositiveClick(dialog.getContext());
                BottomSheetCallback listener = dialog.callback;
                if (listener != null) listener.onPositiveClick();
                break;
            }
        }
    }
}
