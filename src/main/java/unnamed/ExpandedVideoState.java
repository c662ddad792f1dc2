package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * The state of a video ad shown expanded in an ExpandDialog: the ad's holder, the listener of the
 * expanded video and the dialog. The dialog shows the player's view of the ad's controller; closing it
 * releases this state. release forgets the listener and the dialog and closes the dialog if it is still
 * showing.
 */
public final class ExpandedVideoState implements ExpandDialog.Listener {
    public final VideoHolder holder;
    public VideoListener listener;
    public WeakReference<Dialog> dialogRef;

    public ExpandedVideoState(VideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public void attachToDialog(ExpandDialog dialog, FrameLayout layout) {
        VideoHolder.Controller controller = holder.getController();
        if (controller != null) {
            View playerView = controller.getPlayer().getView();
            if (playerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) playerView.getParent()).removeView(playerView);
            }
            layout.addView(playerView, -1, -1);
        }
        dialog.setOnDismissListener(d -> release());
    }

    public void release() {
        Dialog dialog = dialogRef != null ? dialogRef.get() : null;
        dialogRef = null;
        listener = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
