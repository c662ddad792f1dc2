/*
 * Result receiver for a soft-keyboard request. For result codes 1 and 3 it toggles the keyboard
 * through the InputMethodManager from the app context; other codes do nothing.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.inputmethod.InputMethodManager;

public final class SoftInputResultReceiver extends ResultReceiver {
    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        if (resultCode == 1 || resultCode == 3) {
            InputMethodManager manager = (InputMethodManager) AppUtils4.getAppContext().getSystemService("input_method");
            // Without an input method service the toggle is skipped.
            if (manager != null) {
                manager.toggleSoftInput(0, 0);
            }
        }
    }

    public SoftInputResultReceiver(Handler handler) {
        super(handler);
    }
}
