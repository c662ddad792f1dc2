/*
 * Dismisses a LoadingDialog in two steps picked by opCode. Opcode 0 acts only on a showing dialog:
 * it calls the listener, if any, then schedules a second task with opcode 1. Any other opcode
 * dismisses the dialog only while it is still showing, so a dialog closed during the delay is left
 * alone.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class DialogDismissTask implements Runnable {
    public final byte opCode;
    public final LoadingDialog dialog;

    public DialogDismissTask(LoadingDialog dialog, byte opCode) {
        this.opCode = opCode;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (this.opCode) {
            case 0:
                // Notify the listener, then dismiss one second later
                LoadingDialog dialog = this.dialog;
                if (dialog.isShowing()) {
                    DialogListener listener = dialog.listener;
                    if (listener != null) {
                        listener.onBeforeDismiss();
                    }
                    LoadingDialog target = this.dialog;
                    // Bound to the main looper, so the delayed dismiss runs on the UI thread
                    // whichever thread ran this task.
                    Handler handler = new Handler(Looper.getMainLooper());
                    DialogDismissTask task = new DialogDismissTask(target, (byte) 1);
                    handler.postDelayed(task, (long) 1000);
                }
                break;
            default:
                LoadingDialog target1 = this.dialog;
                if (target1.isShowing()) {
                    target1.dismiss();
                }
                break;
        }
    }
}
