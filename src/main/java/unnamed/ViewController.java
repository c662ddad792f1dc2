package unnamed;

import android.view.Gravity;
import android.view.View;

import razerdp.basepopup.BasePopupWindow;

/**
 * How an app menu popup shows next to its anchor and who hears of it. showMode: 1 above the
 * anchor, 2 below it, anything else where the show call puts it. alignMode 1 makes the popup as
 * wide as the anchor. When the popup shows, onShowAction and callback are told; when it closes,
 * onDismissAction gets the popup and listener is told.
 */
public final class ViewController {
    public int showMode;
    public int alignMode;
    public LockStateCallback onShowAction;
    public UnaryFunction onDismissAction;
    public ChanceCallback callback;
    public BasePopupWindow.OnDismissListener listener;
    /** The popup these settings were last put on. */
    public BasePopupWindow popup;

    /** Puts these settings and hooks on the popup before it shows at the anchor. */
    public void applyTo(final BasePopupWindow popup) {
        this.popup = popup;
        if (showMode == 1) {
            popup.setPopupGravity(Gravity.TOP);
        } else if (showMode == 2) {
            popup.setPopupGravity(Gravity.BOTTOM);
        }
        popup.setWidthAsAnchorView(alignMode == 1);
        popup.setOnPopupWindowShowListener(new BasePopupWindow.OnPopupWindowShowListener() {
            @Override
            public void onShowing() {
                if (onShowAction != null) {
                    onShowAction.applyLockState();
                }
                if (callback != null) {
                    callback.onShown();
                }
            }
        });
        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onDismissAction != null) {
                    onDismissAction.invoke(popup);
                }
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }
}
