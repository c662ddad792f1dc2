/*
 * Function whose behavior depends on mode. Mode 0 builds a zzat from a zzfld input; every other
 * mode pauses a zzclm and returns a result from the payload. The three stored objects are cast
 * differently in each mode, so the constructor arguments must match the mode given with them, or
 * apply throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zzat;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzcvo;
import com.google.android.gms.internal.ads.zzdmy;
import com.google.android.gms.internal.ads.zzdwl;
import com.google.android.gms.internal.ads.zzfld;
import com.google.android.gms.internal.ads.zzflw;
import com.google.android.gms.internal.ads.zzgub;

public final class ResultMapper implements zzgub {
    public final byte mode;
    public final Object options;
    public final Object payload;
    public final Object target;

    public ResultMapper(Object target, Object options, Object payload, byte mode) {
        this.mode = mode;
        this.target = target;
        this.options = options;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object input) {
        byte mode = this.mode;
        Object payload = this.payload;
        Object options = this.options;
        Object target = this.target;
        switch (mode) {
            // Mode 0 copies fields from the input, options and payload into a new zzat built on
            // the target Context.
            case 0: {
                zzfld adConfig = (zzfld) input;
                zzat result = new zzat((Context) target);
                result.c = adConfig.B;
                result.f = adConfig.C.toString();
                result.e = ((VersionInfoParcel) options).a;
                result.d = ((zzflw) payload).g;
                return result;
            }
            // Modes 1, 2 and the default share one shape and differ only in the payload's type.
            // target is cast to zzclm and options to zzfld; when its M is set, m() runs first.
            // Then q0 and onPause run, and the payload's d() result is returned. The input is
            // ignored in these modes.
            case 1: {
                zzclm adView = (zzclm) target;
                if (((zzfld) options).M) {
                    adView.m();
                }
                zzcvo component = (zzcvo) payload;
                adView.q0();
                adView.onPause();
                return component.d();
            }
            case 2: {
                zzclm adView = (zzclm) target;
                if (((zzfld) options).M) {
                    adView.m();
                }
                zzdmy component = (zzdmy) payload;
                adView.q0();
                adView.onPause();
                return component.d();
            }
            default: {
                zzclm adView = (zzclm) target;
                if (((zzfld) options).M) {
                    adView.m();
                }
                zzdwl component = (zzdwl) payload;
                adView.q0();
                adView.onPause();
                return component.d();
            }
        }
    }
}
