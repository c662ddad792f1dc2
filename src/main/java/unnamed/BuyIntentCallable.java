/*
 * Asks the billing service handle in service for a billing-flow Bundle for one sku and type, as a
 * Callable so the call can run off the calling thread. A null handle and any exception are each
 * turned into an error Bundle from the Play Billing library instead of a throw, so callers always
 * get a Bundle back.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.play_billing.zzap;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;

import java.util.concurrent.Callable;

public final class BuyIntentCallable implements Callable {

    public final e70 service;
    public final int apiVersion;
    public final String type;
    public final String sku;
    public final Bundle extras;

    public BuyIntentCallable(e70 service, int apiVersion, String type, String sku, Holder holder, Bundle extras) {
        this.service = service;
        this.apiVersion = apiVersion;
        this.type = type;
        this.sku = sku;
        this.extras = extras;
    }

    @Override
    public final Object call() {
        e70 serviceImpl = service;
        int apiVersion = this.apiVersion;
        String billingResult = type;
        String str = sku;
        Bundle bundle = extras;
        try {
            zzap apVar;
            // Only reading the handle holds the lock; the remote call below runs outside it.
            synchronized (serviceImpl.a_3) {
                apVar = serviceImpl.i;
            }
            // A null handle gives SERVICE_UNAVAILABLE tagged SERVICE_RESET_TO_NULL, without
            // calling the service.
            if (apVar == null) {
                return zzc.c(ConstantsHolder.SERVICE_UNAVAILABLE, zzjd.SERVICE_RESET_TO_NULL);
            }
            return apVar.l0(apiVersion, serviceImpl.g.getPackageName(), billingResult, str, bundle);
        } catch (DeadObjectException e) {
            String a2 = ErrorDetails.describe(e);
            BaseBundle a = zzc.c(ConstantsHolder.SERVICE_UNAVAILABLE, zzjd.LAUNCH_BILLING_FLOW_EXCEPTION);
            // Details are attached only when describe returns a non-null string.
            if (a2 != null) {
                a.putString("ADDITIONAL_LOG_DETAILS", a2);
            }
            return a;
        } catch (Exception e) {
            String a2 = ErrorDetails.describe(e);
            BaseBundle a = zzc.c(ConstantsHolder.INTERNAL_ERROR, zzjd.LAUNCH_BILLING_FLOW_EXCEPTION);
            if (a2 != null) {
                a.putString("ADDITIONAL_LOG_DETAILS", a2);
            }
            return a;
        }
    }
}
