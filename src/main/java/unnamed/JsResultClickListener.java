/*
 * Dialog button listener that settles a pending WebView JavaScript result, cancelling or
 * confirming it by the kind chosen at construction.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final JsResult result;
    // 0 cancels the result, any other value confirms it
    public final byte kind;

    public JsResultClickListener(JsResult jsResult, byte kind) {
        this.kind = kind;
        result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The clicked button is ignored, and any byte other than 0, such as 1 or -1, falls through
        // to confirm.
        switch (kind) {
            case 0:
                result.cancel();
                break;
            default:
                result.confirm();
                break;
        }
    }
}
