/*
 * Binder callback for an ads prewarm service. Each of F and M3 checks the boolean looked up for
 * zzbjg.ue. When it is true, it forwards the received bundle to the reporter with the ad unit id
 * and the stored start time, tagged "0" from F and "1" from M3.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.hsdp.IHsdpPrewarmServiceCallback;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbjg;

public final class PrewarmCallback extends IHsdpPrewarmServiceCallback.Stub {
    public final String adUnitId;
    public final long startTimeMillis;
    public final PrewarmReporter reporter;

    public PrewarmCallback(PrewarmReporter reporter, String adUnitId, long startTimeMillis) {
        // The descriptor string passed to the Stub identifies this binder interface.
        super("com.google.android.gms.ads.internal.client.hsdp.IHsdpPrewarmServiceCallback");
        this.adUnitId = adUnitId;
        this.startTimeMillis = startTimeMillis;
        this.reporter = reporter;
    }

    @Override
    public final void F(Bundle bundle) {
        if ((Boolean) zzba.e.c.a(zzbjg.ue)) {
            long j = this.startTimeMillis;
            this.reporter.report(j, bundle, this.adUnitId, "0");
        }
    }

    @Override
    public final void M3(Bundle bundle) {
        if ((Boolean) zzba.e.c.a(zzbjg.ue)) {
            long j = this.startTimeMillis;
            this.reporter.report(j, bundle, this.adUnitId, "1");
        }
    }
}
