/*
 * Forwards a zzeb callback to the zzaz object it receives, picking one of two methods on that
 * object by a type byte fixed at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzav;
import com.google.android.gms.internal.ads.zzaz;
import com.google.android.gms.internal.ads.zzbn;
import com.google.android.gms.internal.ads.zzeb;

public final class AdLoadListener implements zzeb{
    public final byte type;
    public final AdClientHolder target;

    public AdLoadListener(AdClientHolder holder, byte type) {
        this.type = type;
        this.target = holder;
    }

    /**
     * The incoming object must be a zzaz or the cast throws ClassCastException; type 0 calls h1 on
     * it, and every other type value calls t1.
     */
    @Override
    public final void b(Object obj) {
        byte type = this.type;
        AdClientHolder target = this.target;
        zzaz result = (zzaz) obj;
        switch (type) {
            case 0: {
                zzbn eventListener = target.eventHolder.eventListener;
                result.h1();
                return;
            }
            default: {
                zzav adListener = target.adListener;
                result.t1();
                return;
            }
        }
    }
}
