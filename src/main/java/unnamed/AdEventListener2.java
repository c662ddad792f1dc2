/*
 * Handles an event from a zzbqh callback by changing flag e on the zzcvi held in ad.b. Kind 0 sets
 * the flag and then calls a(); any other kind clears it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbqh;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzcvi;
import com.google.android.gms.internal.ads.zzdul;

import java.util.Map;

public final class AdEventListener2 implements zzbqh {

    public final byte kind;
    public final zzdul ad;

    public AdEventListener2(zzdul ad, byte kind) {
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public final void a(Object obj, Map map) {
        byte kind = this.kind;
        zzdul ad = this.ad;
        // The cast throws ClassCastException unless the event object is a zzclm, even though the
        // branches below never use it.
        zzclm view = (zzclm) obj;
        switch (kind) {
            case 0:
                zzcvi state = ad.b;
                state.e = true;
                state.a();
                return;
            default:
                ad.b.e = false;
        }
    }
}
