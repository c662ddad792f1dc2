package unnamed;

import com.google.android.gms.internal.play_billing.zzjd;

/** Records the outcome of a billing request: its type, the result and the reason. */
public interface ConnectionManager2 {
    void reportResult(int requestType, BillingResultValue result, zzjd reason);
}
