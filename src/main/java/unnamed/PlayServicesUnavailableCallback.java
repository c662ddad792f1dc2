/*
 * Stands in for an ad request client when Google Play services is missing or out of date. Each
 * load request logs an explanation and posts a task, and no ad is loaded.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzbm;
import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.internal.util.client.zzo;

public final class PlayServicesUnavailableCallback extends zzbm {
    public final zzff delegate;

    public PlayServicesUnavailableCallback(zzff delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean i1() {
        return false;
    }

    @Override
    public final void d1(zzm request, int code) {
        zzo.b("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The task gets this callback and kind 26 and is posted, not run inside this call.
        zzf.b.post(new PostedTask(this, (byte) 26));
    }

    @Override
    public final void U1(zzm m) {
        // The single-argument request path delegates with code 1, so both load paths behave the
        // same.
        this.d1(m, 1);
    }

    @Override
    public final String g1() {
        // Both string getters return null.
        return null;
    }

    @Override
    public final String f1() {
        return null;
    }
}
