/*
 * Forwards a boolean from each received broadcast to an optional listener. The listener must
 * implement StatusListener, because the stored Object is cast to it. A missing extra counts as
 * false, and a null listener drops the value.
 */
package applock.lockapps.fingerprint.password.locker.receiver;

import unnamed.StringUtils;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;


public class AccessibilityStatusReceiver extends BroadcastReceiver {
    public Object listener;

    public interface StatusListener {
        void onStatusChanged(boolean enabled);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean enabled = intent.getBooleanExtra(StringUtils.decodeString("", ""), false);

        Object listener = this.listener;
        if (listener != null) {
            ((StatusListener) listener).onStatusChanged(enabled);
        }
    }
}
