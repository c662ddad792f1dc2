package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Keeps the clock of a lock screen current: the time and date broadcasts it is registered for
 * (time tick, time set, time zone, screen on and off) make the owner redraw them. Kind 5 is a
 * LockScreenView, kind 6 a CheckFragment.
 */
public final class ScreenOffReceiver extends BroadcastReceiver {
    public final Object owner;
    public final byte kind;

    public ScreenOffReceiver(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 5) {
            ((LockScreenView) owner).updateClock();
        } else {
            ((CheckFragment) owner).updateTimeViews();
        }
    }
}
