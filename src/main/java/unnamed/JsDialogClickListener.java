/*
 * Routes a dialog button click to one of three static handlers in ij, passing the JsResult, the
 * dialog and the pressed button. The mode fixed at construction chooses the handler.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsDialogClickListener implements DialogInterface.OnClickListener {
    public final byte mode;
    public final JsResult jsResult;

    public JsDialogClickListener(JsResult jsResult, byte mode) {
        this.mode = mode;
        this.jsResult = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        byte mode = this.mode;
        JsResult result = this.jsResult;

        // Mode 0 goes to a, 1 goes to b, and every other value goes to c.
        switch (mode) {
            case 0: {
                com.inmobi.media.ij.a(result, dialog, which);
                break;
            }
            case 1: {
                com.inmobi.media.ij.b(result, dialog, which);
                break;
            }
            default: {
                com.inmobi.media.ij.c(result, dialog, which);
            }
        }
    }
}
