/*
 * Reacts to key events on the debug screen's limit field. Only the release of Enter is acted on. A
 * blank or non-numeric entry leaves the stored value as it was and returns false, so the view goes
 * on handling the key.
 */
package listener;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.DebugModelActivity;
import data.PrefsManager;
import unnamed.StringUtils;

/**
 * The debug screen's Android 8.1 limit field: on Enter the number typed is stored under the key
 * that the screen reads it from.
 */
public final class LimitValueKeyListener implements View.OnKeyListener {
    public final DebugModelActivity activity;

    public LimitValueKeyListener(DebugModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key's release counts, so one press of Enter stores the value once rather than
        // on both its down and up events.
        if (keyCode != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        String text = activity.android81LimitInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        try {
            // Text such as 12a, or a number beyond the int range, throws here and ends in the
            // catch without storing anything.
            int limit = Integer.parseInt(text);
            PrefsManager.getInstance().putInt(activity, StringUtils.decodeString("", ""), limit, false);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
