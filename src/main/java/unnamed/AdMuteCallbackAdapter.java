/*
 * Forwards a mute-state change to one of three targets. The constructor that runs fixes both the
 * target and a kind tag, and Y switches on that tag to cast the target back and call it. Kind 0
 * always reacts, calling d when muted and c otherwise. Kinds 1 and 2 pass the flag on only while
 * the boolean flag read from zzbjg.D through zzba.e.c is true.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbga;
import com.google.android.gms.internal.ads.zzbhn;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzftu;
import com.google.android.gms.internal.ads.zzfuj;

import java.util.Objects;

public final class AdMuteCallbackAdapter implements zzbga {
    public final Object target;
    /**
     * The constructors set 0 for zzbhn, 1 for zzftu and 2 for zzfuj, and Y casts target by this
     * value.
     */
    public final byte kind;

    public AdMuteCallbackAdapter(zzftu zzftu) {
        this.kind = 1;
        Objects.requireNonNull(zzftu);
        this.target = zzftu;
    }

    public AdMuteCallbackAdapter(zzfuj zzfuj) {
        this.kind = 2;
        Objects.requireNonNull(zzfuj);
        this.target = zzfuj;
    }

    public AdMuteCallbackAdapter(zzbhn zzbhn) {
        this.kind = 0;
        Objects.requireNonNull(zzbhn);
        this.target = zzbhn;
    }

    @Override
    public final void Y(boolean muted) {
        switch (this.kind) {
            case 0: {
                zzbhn callback = (zzbhn) this.target;
                if (muted) callback.d();
                else callback.c();
                break;
            }
            case 1: {
                zzftu impl = (zzftu) this.target;
                if ((Boolean) zzba.e.c.a(zzbjg.D)) {
                    impl.a(muted);
                }
                break;
            }
            // Only the zzfuj constructor sets a kind other than 0 or 1, so this branch handles
            // kind 2.
            default: {
                zzfuj impl2 = (zzfuj) this.target;
                if ((Boolean) zzba.e.c.a(zzbjg.D)) {
                    impl2.c(muted);
                }
                break;
            }
        }
    }
}
