/*
 * Handles an object passed to b, cast to zzaz, by choosing between two calls on it according to
 * the mode byte fixed at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaz;
import com.google.android.gms.internal.ads.zzeb;

public final class ModeTargetConsumer implements zzeb {
    public final byte mode;
    public final TargetHolder target;

    public ModeTargetConsumer(TargetHolder targetHolder, byte b) {
        this.mode = b;
        this.target = targetHolder;
    }

    @Override
    public final void b(Object object) {
        // Mode 0 calls k1 with no argument; every other mode passes the holder's target to t.
        switch (mode) {
            case 0: {
                TargetHolder targetHolder = this.target;
                int value = AdsSettings.value;
                boolean flag = targetHolder.flag;
                ((zzaz) object).k1();
                break;
            }
            default: {
                TargetHolder targetHolder = this.target;
                int value = AdsSettings.value;
                ((zzaz) object).t(targetHolder.target);
                break;
            }
        }
    }
}
