/*
 * When run, makes one call to the service with the service's own e field, the stored status and
 * the app info; e is read at run time, not when this object is made.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzr;

/** Sends the upload status of a row to the measurement service. */
public final class h09 implements Runnable {
    public final zznl service;
    public final zzr appInfo;
    public final zzaf status;
    public final byte kind;

    public h09(zznl service, zzr appInfo, zzaf status, byte kind) {
        this.service = service;
        this.appInfo = appInfo;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The argument order is service.e, then status, then appInfo.
        this.service.I0(this.service.e, this.status, this.appInfo);
    }
}
