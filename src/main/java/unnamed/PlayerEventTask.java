/*
 * Runnable that forwards one event, chosen by the type byte, to the object held in player.e. Each
 * kind does nothing while player.e is null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcht;
import com.google.android.gms.internal.ads.zzclb;

public final class PlayerEventTask implements Runnable {
    public final byte type;
    public final zzclb player;

    public PlayerEventTask(zzclb player, byte b) {
        this.type = b;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                zzclb player = this.player;
                zzcht listener = player.e;
                if (listener != null) {
                    // m runs only while player.f is false, and f is then set to true. The first
                    // kind 0 run therefore calls m then g, and later runs call only g.
                    if (!player.f) {
                        listener.m();
                        player.f = true;
                    }
                    player.e.g();
                    return;
                }
                return;
            case 1:
                zzcht listener2 = this.player.e;
                if (listener2 != null) {
                    listener2.h();
                    return;
                }
                return;
            default:
                zzcht listener3 = this.player.e;
                if (listener3 != null) {
                    listener3.f();
                    return;
                }
                return;
        }
    }
}
