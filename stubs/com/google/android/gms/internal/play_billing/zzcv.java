// Stand-in for com.google.android.gms.internal.play_billing.zzcv, an internal class of the Google Play Billing Library, which is not on the class path:
// the callback told when a future fails.
package com.google.android.gms.internal.play_billing;

public interface zzcv {
    void reportFailure(Throwable t);
}
