package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet dialog that keeps its cancel settings readable: whether it can be cancelled and
 * whether a touch outside the sheet closes it.
 */
public class ViewHolderState2 extends BottomSheetDialog {
    public boolean cancelable = true;
    public boolean closeOnTouchOutside = true;
    public boolean closeOnTouchOutsideSet;

    public ViewHolderState2(Context context) {
        super(context);
    }

    public ViewHolderState2(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (cancel && !this.cancelable) {
            this.cancelable = true;
        }
        this.closeOnTouchOutside = cancel;
        this.closeOnTouchOutsideSet = true;
    }
}
