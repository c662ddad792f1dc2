/*
 * Handles the close-system-dialogs broadcast, sorting its reason extra into home-key or
 * recent-apps cases and dropping repeats that come too soon after the last one.
 */
package applock.lockapps.fingerprint.password.locker.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class KeyEventReceiver extends BroadcastReceiver {
    /**
     * Time of the last broadcast with a non-empty reason; it starts at zero, so the first one
     * passes the gap check.
     */
    public long lastEventTime;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if ( !TextUtils.equals(action, Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            return;
        }

        // Ignore events arriving within 200 ms of the previous one
        if ( (System.currentTimeMillis() - lastEventTime) <200 ) {
            return;
        }

        String reason = intent.getStringExtra("reason");
        if (TextUtils.isEmpty(reason)) {
            return;
        }

        lastEventTime = System.currentTimeMillis();

        // The reason is lowercased before comparison, so matching ignores case.
        if ( TextUtils.equals(reason.toLowerCase(), "homekey")
                || TextUtils.equals(reason.toLowerCase(), "fs_gesture") ) {
            // Home key
        }  else if ( TextUtils.equals(reason.toLowerCase(), "recentapps") ) {
            // Recent apps key
        }
    }
}
